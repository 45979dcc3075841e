/*
 * Header view with a title, a back button and an optional action button. Construction reads the
 * title from XML, makes the back button call the hosting activity's back handling, and fills the
 * FrameLayout with the header. setupToolbar later overrides the title, background, action icon and
 * tint, and hideActionButton hides the action button again.
 */
package com.renravia.platform.components.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renravia.R
import com.renravia.arq.extensions.getActivity
import com.renravia.arq.functions.hideView
import com.renravia.arq.functions.showView
import com.renravia.databinding.ComponentCustomHeaderBinding

class MainToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentCustomHeaderBinding.inflate(LayoutInflater.from(context))

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainToolbar)
            binding.title.text = typedArray.getString(R.styleable.MainToolbar_toolbarTitle)
            typedArray.recycle()
        }

        binding.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // The activity is looked up once here and captured by the back listener.
        val activity = context.getActivity()
        binding.btnBack.setOnClickListener {
            activity.onBackPressed()
        }
        addView(binding.root)
    }

    fun hideActionButton() {
        binding.btnAction.hideView()
    }

    fun setupToolbar(
        toolbarTitle: String? = null,
        containerColor: Int? = null,
        actionIcon: Drawable? = null,
        actionIconCallback: (() -> Unit)? = null,
        elementsColor: Int? = null
    ) {
        with(binding) {
            // Each argument is applied only when it is non-null, so a call changes just what it
            // passes and keeps the earlier settings.
            toolbarTitle?.let { title.text = it }
            containerColor?.let { containerRoot.setBackgroundColor(it) }
            actionIcon?.let {
                btnAction.showView()
                btnAction.setImageDrawable(it)
                // The callback is wired only when an icon is given, so a callback passed without
                // an icon has no effect.
                btnAction.setOnClickListener { actionIconCallback?.invoke() }
            }
            elementsColor?.let {
                title.setTextColor(it)
                btnAction.setColorFilter(it)
                btnBack.setColorFilter(it)
            }
        }
    }
}
