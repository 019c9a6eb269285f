package com.calnovo.app.profile

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/** The activity the profile section's fragments (display preferences, support) are shown in. */
@AndroidEntryPoint(AppCompatActivity::class)
class ProfileHostActivity : Hilt_ProfileHostActivity()
