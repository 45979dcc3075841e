/*
 * Header view for the main screen that inflates its layout into this FrameLayout, filling it, and
 * takes only a title from XML attributes. Unlike MainToolbar, it wires no buttons and exposes no
 * methods.
 */
package com.renravia.platform.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renravia.R
import com.renravia.databinding.ComponentCustomHeaderMainScreenBinding

class MainScreenToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentCustomHeaderMainScreenBinding.inflate(LayoutInflater.from(context))

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainToolbar)
            // The title attribute is the MainToolbar styleable's, which this view shares with
            // MainToolbar.
            binding.title.text = typedArray.getString(R.styleable.MainToolbar_toolbarTitle)
            // Recycling returns the typed array to its pool, so it has to come after the title is
            // read.
            typedArray.recycle()
        }

        binding.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        addView(binding.root)
    }
}
