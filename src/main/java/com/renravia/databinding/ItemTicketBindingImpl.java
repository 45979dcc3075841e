/*
 * Wires the item_ticket layout to one Boolean, hasNewMessage, which is passed with the
 * newMessageTag view to showByCondition. The constructor maps nine slots and hands them to the
 * parent in its argument order: the root in 0, a CardView in 1 and seven id-bearing views in 2 to
 * 8. setHasNewMessage, or setVariable with id 1, stores the value, marks bit 0x1 and schedules a
 * rebind. invalidateAll sets the full-refresh bit 0x2. executeBindings copies and clears the flags
 * under the lock, then reapplies the condition when either bit is set.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

public class ItemTicketBindingImpl extends ItemTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the array mapBindings fills; slot 1 has no id entry, so the CardView
        // in it is found without an id and its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.container_root, 2);
        sViewsWithIds.put(R.id.ticket_title, 3);
        sViewsWithIds.put(R.id.container_info, 4);
        sViewsWithIds.put(R.id.ticket_id, 5);
        sViewsWithIds.put(R.id.line_description, 6);
        sViewsWithIds.put(R.id.ticket_created_date, 7);
        sViewsWithIds.put(R.id.ticket_status, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout outerContainer;

    public ItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, the unmapped CardView and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag that marked this view for lookup, as is done for the root below.
        this.newMessageTag.setTag(null);
        this.outerContainer = (android.widget.LinearLayout) bindings[0];
        this.outerContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies hasNewMessage even if it was never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted; any other id returns false, and a non-Boolean value for id 1
        // fails the cast.
        if (1 == variableId) {
            setHasNewMessage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasNewMessage(@Nullable java.lang.Boolean HasNewMessage) {
        this.mHasNewMessage = HasNewMessage;
        synchronized(this) {
            // Bit 0x1 records that hasNewMessage changed; OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the change before the rebind is scheduled.
        notifyPropertyChanged(1);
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
            // Copying and clearing under the lock means a setter running during the pass sets a
            // fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasNewMessage = mHasNewMessage;
        boolean hasNewMessageBoolean = false;

        // 0x3 covers the variable bit and the full-refresh bit; safeUnbox turns null into false.
        // Example: after construction the flags are 0x2 and hasNewMessage is null, so
        // showByCondition receives false.
        if ((dirtyFlags & 0x3L) != 0) {
                    hasNewMessageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasNewMessage);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the unboxing, so the view never receives the default
            // false unless a relevant bit was set.
            com.renravia.arq.common.ViewBindingAdapterKt.showByCondition(this.newMessageTag, hasNewMessageBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasNewMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
