/*
 * Binds a card row to a CreditPaymentViewModel: the card number goes into titleView, an icon
 * chosen by isVisa goes into iconView, and rememberCard decides subtitleView visibility, with
 * subtitleView also acting as a button. setVariable stores the item, and observable changes arrive
 * through onFieldChange. Each of these sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose mask overlaps them. A click on subtitleView reaches _internalCallbackOnClick through
 * mHandler1 and starts a remote request through the item's session.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import app.model.profile.CreditPaymentViewModel;
import app.model.profile.WebResultCallback;
import app.text.StringTable;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.helpers.StringExtractCallback;

public class CardInfoBinding extends IconTextBinding implements ClickHandler.ClickListener {

    /**
     * Read and written only inside synchronized(this); the bits follow the mapping at the end of
     * the class, and zero means no rebind is pending.
     */
    public long mDirtyFlags;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1; it is attached to subtitleView
     * only when executeBindings sees the full-invalidation bit 0x10.
     */
    @Nullable
    public final ClickHandler mHandler1;


    public CardInfoBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent)
    {
        // mapBindings collects four views into an array that the private constructor casts: slot 0
        // is the root ConstraintLayout, 1 the title, 2 the icon and 3 the subtitle.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardInfoBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
    {
        super(root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], bindingComponent);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with 0x10 before the first bind.
        mDirtyFlags = -1;
        // Throws when no binding component was given, because executeBindings reaches
        // setClickListener through it.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        titleView.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        mHandler1 = new ClickHandler(this, 1);
        // Queues the first full bind (0x10), which is the only kind of pass that attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs: 0x10 alone overlaps every mask in executeBindings, so all
            // three views and the click listener are refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // localFieldId is the slot given to updateRegistration: 0 is isVisa, 1 is cardNumber and 2
        // is rememberCard. Returning true makes ViewDataBinding schedule a rebind, and false
        // ignores the change.
        switch (localFieldId)
        {
            case 0:
                // field id 0 means any property of the observable changed
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeItemCardNumber(fieldId);
            case 2:
                return onChangeItemRememberCard(fieldId);
        }
        return false;
    }

    /**
     * Any property change of cardNumber sets 0x2, which reaches only titleView through mask 0x1a.
     */
    public final boolean onChangeItemCardNumber(final int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same pattern applies to rememberCard, which reaches only subtitleView visibility through
     * mask 0x1c.
     */
    public final boolean onChangeItemRememberCard(final int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        boolean variableSet = true;
        // 55 is the id of the item variable
        if (55 == variableId)
        {
            // The old item's observables stay registered until the next executeBindings, whose
            // updateRegistration calls move each slot onto the new item's fields.
            this.mItem = (CreditPaymentViewModel) variable;
            synchronized (this)
            {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else
        {
            // Any other id returns false and leaves mItem and the flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and clearing the bits in one locked step means a change arriving while views
            // are updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditPaymentViewModel item = mItem;
        Drawable creditPaymentViewModelIsVisaIconViewAndroidGraphicsDrawableDrawableNull = null;
        boolean visibleItemRememberCard = false;
        String itemCardNumberGet = null;

        // 0x1f covers bits 0 to 4. For example, after setVariable only 0x8 is set, which overlaps
        // 0x19, 0x1a and 0x1c, so all three values are read but the 0x10-only click listener is
        // not reattached.
        if ((dirtyFlags & 0x1fL) != 0)
        {
            if ((dirtyFlags & 0x19L) != 0)
            {
                ObservableField<Boolean> itemIsVisa = null;
                if (item != null)
                {
                    // read item.isVisa
                    itemIsVisa = item.isVisa;
                }
                // Moves listener slot 0 onto the current item's isVisa, or clears it when item is
                // null, so later isVisa changes arrive as onFieldChange(0, ...).
                updateRegistration(0, itemIsVisa);

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isVisa.get())
                boolean itemIsVisaGet = ViewDataBinding.safeUnbox(itemIsVisa != null ? itemIsVisa.get() : null);

                if ((dirtyFlags & 0x19L) != 0)
                {
                    if (itemIsVisaGet)
                    {
                        dirtyFlags |= 0x40L;
                    }
                    else
                    {
                        dirtyFlags |= 0x20L;
                    }
                }

                // pick the card brand icon
                Context context;
                int drawableId;
                // safeUnbox maps a missing item, field or value to false, so those cases get the
                // second drawable; both branches take the context from iconView.
                if (itemIsVisaGet)
                {
                    context = iconView.getContext();
                    drawableId = 2131231663;
                }
                else
                {
                    context = iconView.getContext();
                    drawableId = 2131231309;
                }
                creditPaymentViewModelIsVisaIconViewAndroidGraphicsDrawableDrawableNull = AppCompatResources.getDrawable(context, drawableId);
            }
            // A null item or cardNumber leaves itemCardNumberGet null, which gives titleView empty
            // text.
            if ((dirtyFlags & 0x1aL) != 0)
            {
                ObservableField<String> itemCardNumber = null;
                if (item != null)
                {
                    // read item.cardNumber
                    itemCardNumber = item.cardNumber;
                }
                // Slot 1 follows cardNumber the same way slot 0 follows isVisa.
                updateRegistration(1, itemCardNumber);

                if (itemCardNumber != null)
                {
                    // read item.cardNumber.get()
                    itemCardNumberGet = itemCardNumber.get();
                }
            }
            // rememberCard goes through safeUnbox too, so without an item setVisibleIf receives
            // false.
            if ((dirtyFlags & 0x1cL) != 0)
            {
                ObservableField<Boolean> itemRememberCard = null;
                if (item != null)
                {
                    // read item.rememberCard
                    itemRememberCard = item.rememberCard;
                }
                updateRegistration(2, itemRememberCard);

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.rememberCard.get())
                visibleItemRememberCard = ViewDataBinding.safeUnbox(itemRememberCard != null ? itemRememberCard.get() : null);
            }
        }
        // View writes come after all reads and reuse the same masks, so each view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x1aL) != 0)
        {
            TextViewBindingAdapter.setText(this.titleView, itemCardNumberGet);
        }
        if ((dirtyFlags & 0x19L) != 0)
        {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, creditPaymentViewModelIsVisaIconViewAndroidGraphicsDrawableDrawableNull);
        }
        if ((dirtyFlags & 0x10L) != 0)
        {
            // mHandler1 is final, so attaching it once per full invalidation is enough.
            this.mBindingComponent.getViewBindings().setClickListener(this.subtitleView, mHandler1);
        }
        if ((dirtyFlags & 0x1cL) != 0)
        {
            BindingAdapters2.setVisibleIf(this.subtitleView, visibleItemRememberCard, false);
        }
    }

    /**
     * Runs on a subtitleView click via mHandler1; neither sourceId nor the clicked view is used.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0)
    {
        // localize variables for thread safety
        CreditPaymentViewModel item = mItem;
        // Reading mItem once into a local keeps the null check and the calls on the same object,
        // even if setVariable replaces the item meanwhile.
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull)
        {
            // The loading state is shown before the request starts. The response goes through
            // StringExtractCallback, which wraps a WebResultCallback built around the same item.
            item.showLoadingState();
            WebResultCallback resultCallback = new WebResultCallback(item);
            ApiHelper apiHelper = item.session.remoteSource;
            StringExtractCallback extractCallback = new StringExtractCallback(resultCallback);
            String value = StringTable.get(-6748655613015L);
            // subscribeSingle runs the changeCreditCardInfo call with the StringTable value and
            // hands its outcome to extractCallback.
            ApiHelper.subscribeSingle(apiHelper.mainApi.changeCreditCardInfo(value), extractCallback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.isVisa
        flag 1 (0x2L): item.cardNumber
        flag 2 (0x4L): item.rememberCard
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.isVisa.get() is false
        flag 6 (0x40L): item.isVisa.get() is true
    flag mapping end*/
}
