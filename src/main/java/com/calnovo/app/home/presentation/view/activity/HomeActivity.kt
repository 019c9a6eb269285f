package com.calnovo.app.home.presentation.view.activity

import androidx.appcompat.app.AppCompatActivity

/** The app's home; the reader's download notifications open it on the read tab, or the profile tab (TAB_MENU_ID_EXTRA). */
class HomeActivity : AppCompatActivity()
