/*
 * Hosts the language selection screen by inflating the base layout with data binding. A component
 * tied to this activity's lifecycle is set as the default data binding component before inflation,
 * and onDestroy clears that default only if it is still this one, then drops both references.
 */
package com.ixronia.vod.refactor.selectlanguage

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.BaseDataBinding
import app.hilt.base.SelectLanguageActivityBase
import com.ixronia.vod.R
import com.ixronia.vod.utils.LifeCycleComponent

class TvSelectLanguageActivity : SelectLanguageActivityBase() {

    private var binding: BaseDataBinding? = null
    private var component: LifeCycleComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = LifeCycleComponent(lifecycle)
        // Set before setContentView, because that call uses the default component for the binding
        // it creates.
        DataBindingUtil.setDefaultComponent(component)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        binding?.lifecycleOwner = this
        binding?.executePendingBindings()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Another instance may have set its own component since, and clearing only ours leaves
        // that one in place.
        if (DataBindingUtil.getDefaultComponent() === component) {
            DataBindingUtil.setDefaultComponent(null)
        }
        component = null
        binding = null
    }
}
