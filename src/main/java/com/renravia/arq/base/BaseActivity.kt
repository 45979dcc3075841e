/*
 * Abstract base for the app's activities, adding nothing to AppCompatActivity.
 */
package com.renravia.arq.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
