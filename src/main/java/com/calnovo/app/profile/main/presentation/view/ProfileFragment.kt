package com.calnovo.app.profile.main.presentation.view

import androidx.fragment.app.Fragment

/** The user's profile. */
class ProfileFragment : Fragment()
