/*
 * Three data-binding adapters each drive one indicator dot from the same bound position. The dot
 * whose number equals the position shows the selected drawable, and every other dot shows the
 * unselected one. For example, position 2 selects the second dot and clears the first and third. A
 * position outside 1 to 3, such as 0, leaves all three dots unselected.
 */
package com.renravia.presentation.connection.intro.binding

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.renravia.R

@BindingAdapter(value = ["handleIntroPosition1"], requireAll = false)
fun ImageView.handleIntroPosition1(position: Int) {
    this.run {
        // Both branches replace the drawable, so a reused view never keeps a stale selection.
        if (position == 1) {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot_selected))
        } else {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot_unselected))
        }
    }
}

@BindingAdapter(value = ["handleIntroPosition2"], requireAll = false)
fun ImageView.handleIntroPosition2(position: Int) {
    this.run {
        if (position == 2) {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot_selected))
        } else {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot_unselected))

        }
    }
}
@BindingAdapter(value = ["handleIntroPosition3"], requireAll = false)
fun ImageView.handleIntroPosition3(position: Int) {
    this.run {
        if (position == 3) {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot_selected))
        } else {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot_unselected))

        }
    }
}
