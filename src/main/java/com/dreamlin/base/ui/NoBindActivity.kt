package com.dreamlin.base.ui

import android.app.Activity

/**
 * Base screen of the app without view binding; screens build their own views.
 */
abstract class NoBindActivity : Activity()
