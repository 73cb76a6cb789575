/*
 * An application-aware view model that BaseVMFragment2 can attach as a lifecycle observer.
 */
package com.zenreren.znbkk.base.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver

open class BaseViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver
