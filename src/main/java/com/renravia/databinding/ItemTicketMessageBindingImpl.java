/*
 * Turns isFromMe and a TicketMessage into the look of one chat bubble. Each setter stores its
 * value, ORs its own dirty bit (0x1 for isFromMe, 0x2 for message), notifies property listeners
 * and schedules a rebind. invalidateAll replaces the flags with the full-refresh bit 0x4.
 * executeBindings snapshots and clears the flags under the lock, then recomputes and applies only
 * the groups whose bits are set, so changing one input leaves the views of the other untouched.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * isFromMe sets the root's gravity (end for the user's own messages, start for the others) and the
 * bubble's background (mboundView3: the user's own, or the card);
 * message fills the text (mboundView1) and the date (mboundView2).
 */
public class ItemTicketMessageBindingImpl extends ItemTicketMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout outerContainer;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemTicketMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root and three views located without ids, because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTicketMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.outerContainer = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the tag mapBindings used to locate that view; afterwards the
        // view is reached only through its field.
        this.outerContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass fills gravity,
        // background, text and date.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setIsFromMe and id 5 to setMessage; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (2 == variableId) {
            setIsFromMe((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setMessage((com.renravia.domain.tickets.entity.TicketMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromMe(@Nullable java.lang.Boolean IsFromMe) {
        this.mIsFromMe = IsFromMe;
        synchronized(this) {
            // OR keeps the message bit if it is pending, so setting both inputs before the rebind
            // runs still refreshes both groups.
            mDirtyFlags |= 0x1L;
        }
        // The property id passed here matches the one setVariable accepts for isFromMe.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setMessage(@Nullable com.renravia.domain.tickets.entity.TicketMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 marks only the text group; gravity and background stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a local copy and zeroing the field under the lock lets setters called during
            // the pass raise new bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFromMe = mIsFromMe;
        boolean isFromMeBoolean = false;
        int isFromMeGravityENDGravitySTART = 0;
        android.graphics.drawable.Drawable isFromMeMboundView3AndroidDrawableBackgroundMessageMineMboundView3AndroidDrawableBackgroundCard = null;
        com.renravia.domain.tickets.entity.TicketMessage message = mMessage;
        java.lang.String messageMessage = null;
        java.lang.String messageFormattedDate = null;

        // 0x5 = isFromMe 0x1 | full 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox maps null to false, so an unset isFromMe renders like someone
                    // else's message: START gravity and background_card.
                    isFromMeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFromMe);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isFromMeBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    isFromMeGravityENDGravitySTART = ((isFromMeBoolean) ? (android.view.Gravity.END) : (android.view.Gravity.START));
                    // The drawable is looked up with mboundView3's own context on every pass where
                    // 0x1 or 0x4 is set.
                    isFromMeMboundView3AndroidDrawableBackgroundMessageMineMboundView3AndroidDrawableBackgroundCard = ((isFromMeBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.renravia.R.drawable.background_message_mine)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.renravia.R.drawable.background_card)));
        }
        // 0x6 = message 0x2 | full 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null message both strings stay null, so the text and date views are set
                // to null.
                if (message != null) {
                    // read message.message
                    messageMessage = message.getMessage();
                    // read message.formattedDate
                    messageFormattedDate = message.getFormattedDate();
                }
        }
        // Example: setIsFromMe(true) alone leaves flags 0x1; 0x1 & 0x5 is nonzero, so gravity and
        // background update, while 0x1 & 0x6 is zero, so the text views are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // Gravity is set on the outer row, so a non-full-width bubble sits at the end or the
            // start of it.
            this.outerContainer.setGravity(isFromMeGravityENDGravitySTART);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, isFromMeMboundView3AndroidDrawableBackgroundMessageMineMboundView3AndroidDrawableBackgroundCard);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text and date follow the same mask, so replacing the message object always updates
            // both together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageFormattedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFromMe
        flag 1 (0x2L): message
        flag 2 (0x4L): null
        flag 3 (0x8L): isFromMe ? @drawable/background_message_mine : @drawable/background_card
        flag 4 (0x10L): isFromMe ? @drawable/background_message_mine : @drawable/background_card
    flag mapping end*/
}
