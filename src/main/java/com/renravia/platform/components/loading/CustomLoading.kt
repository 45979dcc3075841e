/*
 * Wraps an inflated loading layout in a FrameLayout so it can be used from XML or code; the layout
 * fills this view and adds no behaviour of its own.
 */
package com.renravia.platform.components.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renravia.databinding.ComponentCustomLoadingBinding

class CustomLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so its root gets no layout params from XML and needs them set
     * before being added.
     */
    private val binding = ComponentCustomLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        binding.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        addView(binding.root)
    }
}
