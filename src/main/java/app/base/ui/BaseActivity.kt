/*
 * Base for data-binding activities: the base context passes through LocaleHelper.applyAppLanguage,
 * then onCreate sets the layout from getLayoutId and calls initViews, so the views exist by the
 * time initViews runs.
 */
package app.base.ui

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.LocaleHelper

abstract class BaseActivity<T: ViewDataBinding>: AppCompatActivity() {

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initViews()

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase stays null and never reaches LocaleHelper.
        super.attachBaseContext(newBase?.let(LocaleHelper::applyAppLanguage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<T>(this, getLayoutId())
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
