/*
 * Connects the views of the inflated settings layout to SettingsFragment and sends their clicks to
 * its handler methods, in the form ButterKnife expects of a generated binder.
 * ButterKnife.bind(this, view) in the fragment's onCreateView leads to bind being called with that
 * root view as source, so every id listed here must already exist in the layout at that moment.
 * bind fills twenty-three view fields and then attaches twenty-three click listeners, while unbind
 * clears only the fields. Each field name, id and view type here must match the @Bind and @OnClick
 * declarations in SettingsFragment, or the lookup or cast fails at run time.
 */
package com.jalmetix.webbrowserbeta.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.webbrowserbeta.R;
import com.gc.materialdesign.views.Switch;

/**
 * The bound T lets this binder serve SettingsFragment or any subclass of it, because it touches
 * only package-visible fields and public handler methods.
 */
public class SettingsFragment$$ViewBinder<T extends com.jalmetix.webbrowserbeta.fragment.SettingsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides where views are looked up, which here is the View passed as source. All field
   * lookups run before any listener is attached, so if a required view is missing, the error is
   * raised before the later fields and listeners are set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, and each assignment below replaces the view from
    // the previous step.
    View view;
    // The quoted text names the target only for the error raised when the id is absent from the
    // layout. It has no effect when the view is found.
    view = finder.findRequiredView(source, R.id.adBasicSettings, "field 'mAdBasicSettings'");
    // castView does the cast with the same id and name, so a wrong widget type in the layout is
    // reported against this field rather than as a bare ClassCastException.
    target.mAdBasicSettings = (LinearLayout) finder.castView(view, R.id.adBasicSettings, "field 'mAdBasicSettings'");
    view = finder.findRequiredView(source, R.id.adAdvanceSettings, "field 'mAdAdvanceSettings'");
    target.mAdAdvanceSettings = (LinearLayout) finder.castView(view, R.id.adAdvanceSettings, "field 'mAdAdvanceSettings'");
    view = finder.findRequiredView(source, R.id.aboutSettings, "field 'mAboutSettings'");
    target.mAboutSettings = (LinearLayout) finder.castView(view, R.id.aboutSettings, "field 'mAboutSettings'");
    view = finder.findRequiredView(source, R.id.renderingBottom, "field 'mRenderingBottom'");
    target.mRenderingBottom = (TextView) finder.castView(view, R.id.renderingBottom, "field 'mRenderingBottom'");
    // The id is spelled coockesBottom while the field is cookiesBottom. Any rename must change the
    // layout, this line and the @Bind in the fragment together.
    view = finder.findRequiredView(source, R.id.coockesBottom, "field 'cookiesBottom'");
    target.cookiesBottom = (TextView) finder.castView(view, R.id.coockesBottom, "field 'cookiesBottom'");
    view = finder.findRequiredView(source, R.id.adblockclick, "field 'mAdBlockLayout'");
    target.mAdBlockLayout = (LinearLayout) finder.castView(view, R.id.adblockclick, "field 'mAdBlockLayout'");
    view = finder.findRequiredView(source, R.id.enableJs, "field 'mEnableJs'");
    // Switch is the material design library widget imported above, not android.widget.Switch, so
    // the layout must declare that class for this cast to succeed.
    target.mEnableJs = (Switch) finder.castView(view, R.id.enableJs, "field 'mEnableJs'");
    view = finder.findRequiredView(source, R.id.privateModeSwitch, "field 'mEnablePrivateMode'");
    target.mEnablePrivateMode = (Switch) finder.castView(view, R.id.privateModeSwitch, "field 'mEnablePrivateMode'");
    view = finder.findRequiredView(source, R.id.adBlock, "field 'mAdBlock'");
    target.mAdBlock = (Switch) finder.castView(view, R.id.adBlock, "field 'mAdBlock'");
    view = finder.findRequiredView(source, R.id.loadImages, "field 'mLoadImages'");
    target.mLoadImages = (Switch) finder.castView(view, R.id.loadImages, "field 'mLoadImages'");
    view = finder.findRequiredView(source, R.id.desktopSwith, "field 'mDesktopSwitch'");
    target.mDesktopSwitch = (Switch) finder.castView(view, R.id.desktopSwith, "field 'mDesktopSwitch'");
    view = finder.findRequiredView(source, R.id.savePasswordSwitch, "field 'mSavePass'");
    target.mSavePass = (Switch) finder.castView(view, R.id.savePasswordSwitch, "field 'mSavePass'");
    view = finder.findRequiredView(source, R.id.enableLocSwitch, "field 'mEnableLoc'");
    target.mEnableLoc = (Switch) finder.castView(view, R.id.enableLocSwitch, "field 'mEnableLoc'");
    view = finder.findRequiredView(source, R.id.generalTextReflow, "field 'textReflow'");
    target.textReflow = (Switch) finder.castView(view, R.id.generalTextReflow, "field 'textReflow'");
    view = finder.findRequiredView(source, R.id.doNotTrackSwitchSwitch, "field 'mDoNotTrack'");
    target.mDoNotTrack = (Switch) finder.castView(view, R.id.doNotTrackSwitchSwitch, "field 'mDoNotTrack'");
    view = finder.findRequiredView(source, R.id.closetabsSwitch, "field 'mCloseTabs'");
    target.mCloseTabs = (Switch) finder.castView(view, R.id.closetabsSwitch, "field 'mCloseTabs'");
    view = finder.findRequiredView(source, R.id.enablehistorySwitch, "field 'mHistoryEnable'");
    target.mHistoryEnable = (Switch) finder.castView(view, R.id.enablehistorySwitch, "field 'mHistoryEnable'");
    view = finder.findRequiredView(source, R.id.fbNotifSwitch, "field 'mFbNotifSwitch'");
    target.mFbNotifSwitch = (Switch) finder.castView(view, R.id.fbNotifSwitch, "field 'mFbNotifSwitch'");
    view = finder.findRequiredView(source, R.id.settingsMainLayout, "field 'mainLayout'");
    // The screen's root is bound as a CoordinatorLayout. Changing the root's class in the layout
    // means changing this cast and the field type with it.
    target.mainLayout = (CoordinatorLayout) finder.castView(view, R.id.settingsMainLayout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.textValuSize, "field 'mTextValue'");
    target.mTextValue = (TextView) finder.castView(view, R.id.textValuSize, "field 'mTextValue'");
    view = finder.findRequiredView(source, R.id.adsCount, "field 'mAdsCount'");
    target.mAdsCount = (TextView) finder.castView(view, R.id.adsCount, "field 'mAdsCount'");
    view = finder.findRequiredView(source, R.id.updateAppText, "field 'mUpdateAppText'");
    target.mUpdateAppText = (TextView) finder.castView(view, R.id.updateAppText, "field 'mUpdateAppText'");
    view = finder.findRequiredView(source, R.id.fabText, "field 'mFabText'");
    target.mFabText = (TextView) finder.castView(view, R.id.fabText, "field 'mFabText'");
    // Listener bindings start here. These views are looked up again but not stored, and each
    // anonymous listener captures target, so the fragment stays referenced for as long as the
    // views hold their listeners.
    view = finder.findRequiredView(source, R.id.cookieEnable, "method 'enableCookies'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.enableCookies();
      }
    });
    view = finder.findRequiredView(source, R.id.fab2, "method 'fab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fab();
      }
    });
    view = finder.findRequiredView(source, R.id.contact, "method 'contact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.contact();
      }
    });
    view = finder.findRequiredView(source, R.id.report, "method 'report'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.report();
      }
    });
    view = finder.findRequiredView(source, R.id.update, "method 'update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.update();
      }
    });
    // Each of the five clearing rows calls a handler that first asks for confirmation in a dialog,
    // so nothing is removed by the click itself.
    view = finder.findRequiredView(source, R.id.clearing_cache, "method 'cache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cache();
      }
    });
    view = finder.findRequiredView(source, R.id.clearing_history, "method 'history'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.history();
      }
    });
    view = finder.findRequiredView(source, R.id.clearing_cookies, "method 'cookies'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cookies();
      }
    });
    view = finder.findRequiredView(source, R.id.clearing_webstorage, "method 'webStorage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.webStorage();
      }
    });
    view = finder.findRequiredView(source, R.id.clearing_formData, "method 'formData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.formData();
      }
    });
    // The rendering and textSize rows open single-choice dialogs whose preselected row comes from
    // static indexes filled during the fragment's onResume.
    view = finder.findRequiredView(source, R.id.rendering, "method 'rendering'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rendering();
      }
    });
    view = finder.findRequiredView(source, R.id.textSize, "method 'textSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.textSize();
      }
    });
    view = finder.findRequiredView(source, R.id.moreAppsByMe, "method 'moreApps'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.moreApps();
      }
    });
    view = finder.findRequiredView(source, R.id.invite, "method 'invite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.invite();
      }
    });
    // When its app link fails, appFb, like appTwitter and appInsta below, falls back to opening
    // the page in MainActivity and finishing the hosting activity.
    view = finder.findRequiredView(source, R.id.followOnFb, "method 'appFb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.appFb();
      }
    });
    view = finder.findRequiredView(source, R.id.followOnTwitter, "method 'appTwitter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.appTwitter();
      }
    });
    view = finder.findRequiredView(source, R.id.followOnInsta, "method 'appInsta'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.appInsta();
      }
    });
    view = finder.findRequiredView(source, R.id.ratebrowsesimply, "method 'rate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rate();
      }
    });
    // beta always finishes the hosting activity after starting MainActivity, so nothing should run
    // after this click that needs that activity.
    view = finder.findRequiredView(source, R.id.joinBetaTest, "method 'beta'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.beta();
      }
    });
    // defaultapp opens a homepage chosen from engine flags that the fragment cached during its
    // last onResume.
    view = finder.findRequiredView(source, R.id.setDefaultApp, "method 'defaultapp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.defaultapp();
      }
    });
    // The last three rows open store pages for other packages and fall back to a short message
    // when no activity accepts the intent.
    view = finder.findRequiredView(source, R.id.incgnitobrowserdownload, "method 'incognitobrowser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.incognitobrowser();
      }
    });
    view = finder.findRequiredView(source, R.id.coolprodownload, "method 'coolpro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.coolpro();
      }
    });
    view = finder.findRequiredView(source, R.id.rosegolddownload, "method 'rosegold'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rosegold();
      }
    });
  }

  /**
   * Only the view fields are cleared. The click listeners attached in bind stay on their views and
   * keep a reference to target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.mAdBasicSettings = null;
    target.mAdAdvanceSettings = null;
    target.mAboutSettings = null;
    target.mRenderingBottom = null;
    target.cookiesBottom = null;
    target.mAdBlockLayout = null;
    target.mEnableJs = null;
    target.mEnablePrivateMode = null;
    target.mAdBlock = null;
    target.mLoadImages = null;
    target.mDesktopSwitch = null;
    target.mSavePass = null;
    target.mEnableLoc = null;
    target.textReflow = null;
    target.mDoNotTrack = null;
    target.mCloseTabs = null;
    target.mHistoryEnable = null;
    target.mFbNotifSwitch = null;
    target.mainLayout = null;
    target.mTextValue = null;
    target.mAdsCount = null;
    target.mUpdateAppText = null;
    target.mFabText = null;
  }
}
