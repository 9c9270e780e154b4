/*
 * Binds the intro screen to two variables, an activity and a view model, and tracks what changed
 * in mDirtyFlags: 0x1 for the activity, 0x2 for the view model and 0x4 for a full invalidate. The
 * setters and invalidateAll set bits and request a rebind. executeBindings later reads and clears
 * those bits, attaches click handlers on a full pass and formats the subtitle when the view model
 * changed. Clicks reach onClick through three ClickHandler instances, whose ids pick sign-up,
 * login or a language change.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.intro.ui.IntroActivity;
import com.ixronia.vod.refactor.intro.ui.IntroViewModel;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import callback.ClickHandler;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity;
import app.intro.LanguageChangeCoroutine;
import bindingadapters.ClickBindingAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.HashMap;

public final class IntroBinding extends IntroBindingBase implements ClickHandler.ClickListener {

  /**
   * Slots 5 to 9 of the ten-slot bindings array come from this map; slots 0 to 4 are not listed
   * here and are read by index in the constructor.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131427685, 5);
    viewIdMap.put(R.id.status_image, 6);
    viewIdMap.put(R.id.pager, 7);
    viewIdMap.put(R.id.tab_layout, 8);
    viewIdMap.put(R.id.page_indicator, 9);
  }

  /**
   * Each handler carries the id that onClick switches on: 2 opens sign-up, 3 opens login and 1
   * changes the language.
   */
  @Nullable
  public final ClickHandler signUpCallback;
  @Nullable
  public final ClickHandler loginCallback;
  @Nullable
  public final ClickHandler languageCallback;

  public IntroBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  // The views are mapped first so they can be handed to the base constructor.
  private IntroBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[2], (Button) bindings[3], (ViewPager2) bindings[7],
        (TabLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[1]);
    // Fails at construction when no binding component is given, because executeBindings attaches
    // the click listeners through mBindingComponent.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    this.btnPrimary.setTag(null);
    this.btnSecondary.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    signUpCallback = new ClickHandler(this, 2);
    loginCallback = new ClickHandler(this, 3);
    languageCallback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 alone drives a full pass: it triggers the click setup and, through the 0x6 mask, the
      // subtitle.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 29 routes to setActivity and id 55 to setViewModel, the same ids those setters pass to
    // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
    if (29 == variableId) {
      setActivity((IntroActivity) variable);
    }
    else if (55 == variableId) {
      setViewModel((IntroViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setActivity(@Nullable IntroActivity activity) {
    // The activity is not read during binding, since onClick reads this field when a click
    // arrives; with only 0x1 dirty, the requested pass changes no view.
    this.activity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable IntroViewModel viewModel) {
    // Bit 0x2 falls inside the 0x6 mask in executeBindings, so a new view model reformats the
    // subtitle.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a setter that runs during the pass sets bits
    // for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    IntroViewModel viewModel = this.viewModel;
    String titleTextAndroidContentResourcesGetString = null;
    // For example, after only setViewModel, dirtyFlags is 0x2: versionFlags is 0x2, so the
    // subtitle is updated, while the click block needs 0x4 and is skipped.
    long versionFlags = dirtyFlags & 0x6L;

    if (versionFlags != 0L) {
      // With a null view model the version argument stays null; in both cases the text comes from
      // the app_version resource.
      if (viewModel != null) {
        titleTextAndroidContentResourcesGetString = "v5.11.1";
      }
      titleTextAndroidContentResourcesGetString = String.format(
          this.subtitleText.getResources().getString(R.string.app_version), titleTextAndroidContentResourcesGetString);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      // Listeners are attached only on a full invalidate, because the handlers are final and never
      // change.
      mBindingComponent.getViewBindings().setOnClick(this.btnPrimary, signUpCallback);
      mBindingComponent.getViewBindings().setOnClick(this.btnSecondary, loginCallback);
      mBindingComponent.getViewBindings().setOnClick(this.titleText, languageCallback);
    }
    if (versionFlags != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, titleTextAndroidContentResourcesGetString);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        Context activity = this.activity;
        if (activity != null) {
          activity.startActivity(new Intent(activity, SignUpActivity.class));
        }
        break;
      }
      case 3: {
        Context activity = this.activity;
        if (activity != null) {
          activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        break;
      }
      case 1: {
        IntroActivity activity = this.activity;
        if (activity != null) {
          // The language path uses the activity's own view model, not the viewModel field bound to
          // this layout.
          IntroViewModel activityViewModel = activity.getViewModel();
          // Switches the app language; a failure is swallowed so the intro still reloads.
          try {
            activityViewModel.getConfigPreferencesHelper().updateLanguage();
          } catch (Exception e) {
            e.toString();
          }
          HashMap parameters = new HashMap<>();
          // The language parameter is added only when it is non-null, so the event can be sent
          // with an empty map.
          String language = activityViewModel.getLanguagePreferencesHelper().getAppLanguage();
          if (language != null) {
            parameters.put(EventParameter.Language, language);
          }
          AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.ChangeLanguage, parameters));
          // Progress is shown before the coroutine is launched in the view model's scope, and
          // LanguageChangeCoroutine receives that same view model.
          activityViewModel.showProgress(true);
          BuildersKt.launch(ViewModelKt.getViewModelScope(activityViewModel), EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT, new LanguageChangeCoroutine(activityViewModel));
        }
        break;
      }
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
