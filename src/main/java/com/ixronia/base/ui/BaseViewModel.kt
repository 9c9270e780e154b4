/*
 * Base Android ViewModel that takes a DataHelper and Application, passing the Application to
 * AndroidViewModel.
 */
package com.ixronia.base.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixronia.base.helpers.DataHelper

open class BaseViewModel constructor(
  dataHelper: DataHelper,
  application: Application,
) :  AndroidViewModel(application){

}
