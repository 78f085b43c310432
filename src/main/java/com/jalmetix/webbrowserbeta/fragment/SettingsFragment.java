/*
 * Runs the browser's settings screen: each time the fragment resumes it loads the stored
 * preferences into switches and labels, it writes every change straight back through
 * Preference.savePreferences, and it handles the row clicks routed to it by the generated binder.
 * Boolean settings share one pattern: read a flag, set the switch, then attach an OnCheckListener
 * and an OnClickListener that both write the flag. Multi-choice settings (search engine, text
 * size, rendering, cookies) are stored as groups of boolean keys, and each dialog's OK branch sets
 * one key of its group true and the rest false. Index fields carry the current row from onResume
 * to the dialogs, so onResume must run before any dialog opens.
 */
package com.jalmetix.webbrowserbeta.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetix.webbrowserbeta.R;
import com.jalmetix.webbrowserbeta.activity.main.MainActivity;
import com.jalmetix.webbrowserbeta.adapter.SuggestionsAdapter;
import com.jalmetix.webbrowserbeta.app.BrowserApp;
import com.jalmetix.webbrowserbeta.database.AdBlockDb;
import com.jalmetix.webbrowserbeta.database.HistoryDatabase;
import com.jalmetix.webbrowserbeta.utils.ClearingData;
import com.jalmetix.webbrowserbeta.utils.IntentUtils;
import com.jalmetix.webbrowserbeta.utils.Preference;
import com.jalmetix.webbrowserbeta.utils.Utils;
import com.jalmetix.webbrowserbeta.view.ads.AdmobAds;
import com.gc.materialdesign.views.Switch;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.inject.Inject;

public class SettingsFragment extends Fragment {

    /**
     * Maps each power of 1000 to its unit letter. The TreeMap keeps the keys sorted, which format
     * relies on when floorEntry picks the largest unit not above a value.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
    /**
     * These indexes are static, so they outlive a single fragment instance. onResume and the
     * preference readers fill them, and the dialogs use them as the preselected row:
     * searchEngineInt covers 0 to 6, textSizeInt and renderingPosition cover 0 to 3.
     */
    private static int searchEngineInt, textSizeInt, renderingPosition;
    public static Activity mActivity;
    /**
     * onResume replaces this static with a new HistoryDatabase on every resume, and clearHistory
     * passes whatever instance is current to ClearingData.removeHistory.
     */
    @Inject
    static HistoryDatabase mHistoryDatabase;
    /**
     * defaultapp sets this from the cached engine flags on each click, and it stays on the
     * instance between clicks.
     */
    String url = null;
    /**
     * A snapshot of the seven engine flags taken in onResume. defaultapp reads these fields rather
     * than the preferences, so a change made in the engine dialog reaches defaultapp only after
     * the next resume.
     */
    boolean google, bing, duckDuckGo, baidu, ask, yahoo, yandex;

    static {
        // The keys grow by factors of 1000 up to 10^18, the largest power of 1000 that fits in a
        // long. Values below 1000 never reach this map.
        suffixes.put(1000L, "k");
        suffixes.put(1000000L, "M");
        suffixes.put(1000000000L, "G");
        suffixes.put(1000000000000L, "T");
        suffixes.put(1000000000000000L, "P");
        suffixes.put(1000000000000000000L, "E");
    }

    /**
     * Returns a short count such as "1.2k", with one decimal place only when the scaled value is
     * below ten units and not whole. For 1234, floorEntry gives key 1000 and truncated = 1234 /
     * 100 = 12; since 12 < 100 and 1.2 != 1, the result is "1.2k". For 15000, truncated is 150,
     * which is not below 100, so 150 / 10 gives "15k". For 1000, truncated is 10 and 1.0 equals 1,
     * so the result is "1k".
     */
    public static String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        // A negative value is formatted by its magnitude and then prefixed, so -1500 gives
        // "-1.5k".
        if (value < 0) return "-" + format(-value);
        // Returning early for 0 to 999 guarantees that floorEntry below always finds a key,
        // because the smallest key is 1000.
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the unit keeps one extra digit. Integer division truncates rather
        // than rounds, so 1999 gives 19 and "1.9k", and 999999 gives 9999 and then "999k".
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // truncated / 10d is the exact tenth and truncated / 10 is the whole part. They differ
        // only when the last digit of truncated is nonzero.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    /**
     * Shows and stores ENABLE_NOTIFICATION. The switch starts from Preference.enableNotifications,
     * and after that both listeners save whatever the switch reports.
     */
    public static void switchFbNotif(final Switch s, final Context c) {
        if (Preference.enableNotifications(c)) {
            s.setChecked(true);
        } else {
            s.setChecked(false);
        }
        // Reads s.isCheck() rather than the check argument, so the saved value always follows the
        // switch's current state.
        s.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (s.isCheck()) {
                    Preference.savePreferences("ENABLE_NOTIFICATION", true, c);
                } else {
                    Preference.savePreferences("ENABLE_NOTIFICATION", false, c);
                }
            }

        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (s.isCheck()) {
                    s.setChecked(true);
                    Preference.savePreferences("ENABLE_NOTIFICATION", true, c);
                } else {
                    s.setChecked(false);
                    Preference.savePreferences("ENABLE_NOTIFICATION", false, c);
                }
            }
        });
    }

    /**
     * Maps the switch inversely: it is on when Preference.js is false, and every write stores the
     * opposite of the switch into SWITCH_JS. Code reading SWITCH_JS must treat true as the switch
     * being off.
     */
    public static void switchJs(Switch mEnableJs, final Context c) {
        // js
        if (Preference.js(c)) {
            mEnableJs.setChecked(false);
        } else {
            mEnableJs.setChecked(true);
        }
        mEnableJs.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (mEnableJs.isCheck()) {
                    Preference.savePreferences("SWITCH_JS", false, c);
                } else {
                    Preference.savePreferences("SWITCH_JS", true, c);
                }
            }

        });
        // A click flips the switch and saves the opposite of its new state, so turning it off
        // stores true.
        mEnableJs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEnableJs.isCheck()) {
                    mEnableJs.setChecked(false);
                    Preference.savePreferences("SWITCH_JS", true, c);
                } else {
                    mEnableJs.setChecked(true);
                    Preference.savePreferences("SWITCH_JS", false, c);
                }
            }
        });
    }

    /**
     * Maps SAVE_PASSWORDS directly, so the switch is on exactly when the flag is true.
     */
    public static void savePassword(final Switch s, final Context c) {
        if (Preference.savePasswords(c)) {
            s.setChecked(true);
        } else {
            s.setChecked(false);
        }
        s.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (s.isCheck()) {
                    Preference.savePreferences("SAVE_PASSWORDS", true, c);
                } else {
                    Preference.savePreferences("SAVE_PASSWORDS", false, c);
                }
            }

        });
        // A click flips the displayed state first and then saves that new state, so the stored
        // flag matches what the user now sees.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (s.isCheck()) {
                    s.setChecked(false);
                    Preference.savePreferences("SAVE_PASSWORDS", false, c);
                } else {
                    s.setChecked(true);
                    Preference.savePreferences("SAVE_PASSWORDS", true, c);
                }
            }
        });

    }

    /**
     * Maps DO_NOT_TRACK directly, starting from Preference.doNotTrack, and uses the same
     * flip-then-save click handling as savePassword.
     */
    public static void doNotTrack(final Switch s, final Context c) {
        if (Preference.doNotTrack(c)) {
            s.setChecked(true);
        } else {
            s.setChecked(false);
        }
        s.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (s.isCheck()) {
                    Preference.savePreferences("DO_NOT_TRACK", true, c);
                } else {
                    Preference.savePreferences("DO_NOT_TRACK", false, c);
                }
            }

        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (s.isCheck()) {
                    s.setChecked(false);
                    Preference.savePreferences("DO_NOT_TRACK", false, c);
                } else {
                    s.setChecked(true);
                    Preference.savePreferences("DO_NOT_TRACK", true, c);
                }
            }
        });
    }

    /**
     * Maps CLOSE_TABS directly, starting from Preference.closeTabs.
     */
    public static void closeTabs(final Switch s, final Context c) {
        if (Preference.closeTabs(c)) {
            s.setChecked(true);
        } else {
            s.setChecked(false);
        }
        s.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (s.isCheck()) {
                    Preference.savePreferences("CLOSE_TABS", true, c);
                } else {
                    Preference.savePreferences("CLOSE_TABS", false, c);
                }
            }

        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (s.isCheck()) {
                    s.setChecked(false);
                    Preference.savePreferences("CLOSE_TABS", false, c);
                } else {
                    s.setChecked(true);
                    Preference.savePreferences("CLOSE_TABS", true, c);
                }
            }
        });
    }

    /**
     * The checks run in order and a later true one overrides an earlier one, so when several are
     * set the last wins. If none is true, the label and renderingPosition keep their previous
     * values.
     */
    public static void rendering(final TextView mRenderingBottom, final Context c) {
        if (Preference.renderingDefault(c)) {
            mRenderingBottom.setText(R.string.default_text);
            // Indexes 0 to 3 follow the branch order in renderingDialog, where 0 writes
            // RENDERING_ONE and shows default_text, and 3 writes RENDERING_FOUR and shows
            // invert_gray.
            renderingPosition = 0;
        }
        if (Preference.renderingGray(c)) {
            mRenderingBottom.setText(R.string.gray);
            renderingPosition = 1;
        }

        if (Preference.renderingInvert(c)) {
            mRenderingBottom.setText(R.string.invert);
            renderingPosition = 2;
        }
        if (Preference.renderingInvertGray(c)) {
            mRenderingBottom.setText(R.string.invert_gray);
            renderingPosition = 3;
        }
    }

    /**
     * Uses the same last-true-wins scan as rendering for the four text size flags. If small and
     * large are both true, the label reads large and textSizeInt becomes 2. If none is true, both
     * the label and textSizeInt keep their previous values, and textSizeInt is the row
     * textValuesMethod preselects.
     */
    public static void textValues(final TextView mTextValue, final Context c) {
        if (Preference.small(c)) {
            mTextValue.setText(R.string.small);
            textSizeInt = 0;
        }
        if (Preference.normal(c)) {
            mTextValue.setText(R.string.medium);
            textSizeInt = 1;
        }
        if (Preference.large(c)) {
            mTextValue.setText(R.string.large);
            textSizeInt = 2;
        }

        if (Preference.xlarge(c)) {
            mTextValue.setText(R.string.x_large);
            textSizeInt = 3;
        }
    }

    /**
     * Maps ENABLE_LOC directly, starting from Preference.enableLoc.
     */
    public static void enableLoc(final Switch s, final Context c) {
        if (Preference.enableLoc(c)) {
            s.setChecked(true);
        } else {
            s.setChecked(false);
        }
        s.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (s.isCheck()) {
                    Preference.savePreferences("ENABLE_LOC", true, c);
                } else {
                    Preference.savePreferences("ENABLE_LOC", false, c);
                }
            }

        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (s.isCheck()) {
                    s.setChecked(false);
                    Preference.savePreferences("ENABLE_LOC", false, c);
                } else {
                    s.setChecked(true);
                    Preference.savePreferences("ENABLE_LOC", true, c);
                }
            }
        });
    }

    /**
     * Maps HISTORY_ENABLE directly, starting from Preference.enableHistory.
     */
    public static void historyEnable(final Switch s, final Context c) {
        if (Preference.enableHistory(c)) {
            s.setChecked(true);
        } else {
            s.setChecked(false);
        }
        s.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (s.isCheck()) {
                    Preference.savePreferences("HISTORY_ENABLE", true, c);
                } else {
                    Preference.savePreferences("HISTORY_ENABLE", false, c);
                }
            }

        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (s.isCheck()) {
                    s.setChecked(false);
                    Preference.savePreferences("HISTORY_ENABLE", false, c);
                } else {
                    s.setChecked(true);
                    Preference.savePreferences("HISTORY_ENABLE", true, c);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Bind(R.id.adBasicSettings)
    LinearLayout mAdBasicSettings;
    @Bind(R.id.adAdvanceSettings)
    LinearLayout mAdAdvanceSettings;
    @Bind(R.id.aboutSettings)
    LinearLayout mAboutSettings;
    @Bind(R.id.renderingBottom)
    TextView mRenderingBottom;
    @Bind(R.id.coockesBottom)
    TextView cookiesBottom;
    @Bind(R.id.adBlock)
    Switch mAdBlock;
    @Bind(R.id.loadImages)
    Switch mLoadImages;
    @Bind(R.id.desktopSwith)
    Switch mDesktopSwitch;
    @Bind(R.id.privateModeSwitch)
    Switch mEnablePrivateMode;
    @Bind(R.id.enableJs)
    Switch mEnableJs;
    @Bind(R.id.settingsMainLayout)
    CoordinatorLayout mainLayout;
    @Bind(R.id.textValuSize)
    TextView mTextValue;
    @Bind(R.id.updateAppText)
    TextView mUpdateAppText;
    @Bind(R.id.fabText)
    TextView mFabText;
    @Bind(R.id.savePasswordSwitch)
    Switch mSavePass;
    @Bind(R.id.enableLocSwitch)
    Switch mEnableLoc;
    @Bind(R.id.closetabsSwitch)
    Switch mCloseTabs;
    @Bind(R.id.enablehistorySwitch)
    Switch mHistoryEnable;
    @Bind(R.id.fbNotifSwitch)
    Switch mFbNotifSwitch;
    @Bind(R.id.generalTextReflow)
    Switch textReflow;
    @Bind(R.id.adblockclick)
    LinearLayout mAdBlockLayout;
    @Bind(R.id.doNotTrackSwitchSwitch)
    Switch mDoNotTrack;
    @Bind(R.id.adsCount)
    TextView mAdsCount;
    /**
     * The wording appended after the formatted blocked-ad count, chosen in onResume between
     * singular and plural.
     */
    private String adstring;
    /**
     * The cookie mode row index: 0, 1 or 2, matching the branches in enableCookies().
     */
    private int enableCookies;
    int id2;
    /**
     * The chosen row in the rendering dialog: the preselected one until a row is tapped.
     * renderingPosition, by contrast, changes only on OK.
     */
    private int renderingItem;
    /**
     * onResume creates a new adapter on every resume, and clearHistory clears its cache on the IO
     * thread, so it must already be set when that task runs.
     */
    private SuggestionsAdapter mSuggestionsAdapter;

    /**
     * Rebuilds every displayed setting from the preferences on each resume and attaches fresh
     * listeners to every switch. Order matters for the indexes: searchEngine runs first and the
     * else-if chain below then overwrites searchEngineInt, while textValues, enableCookiesText and
     * rendering set the rows that their dialogs preselect.
     */
    @Override
    public void onResume() {
        super.onResume();

        mSuggestionsAdapter = new SuggestionsAdapter(getActivity());
        // Called on every resume with the menu_full string. The clearing and rendering handlers
        // later call AdmobAds.show.
        AdmobAds.fullAd(getActivity(), getString(R.string.menu_full));

        // Caches the engine flags for defaultapp. Preference.one through seven line up with the
        // labels in the chain below.
        google = Preference.one(getActivity());
        yahoo = Preference.two(getActivity());
        bing = Preference.three(getActivity());
        duckDuckGo = Preference.four(getActivity());
        ask = Preference.five(getActivity());
        baidu = Preference.six(getActivity());
        yandex = Preference.seven(getActivity());
        searchEngine(mFabText, getActivity());
        textValues(mTextValue, getActivity());
        savePassword(mSavePass, getActivity());
        enableLoc(mEnableLoc, getActivity());
        historyEnable(mHistoryEnable, getActivity());
        closeTabs(mCloseTabs, getActivity());
        doNotTrack(mDoNotTrack, getActivity());
        textReflow(textReflow , getActivity());
        switchFbNotif(mFbNotifSwitch, getActivity());
        enableCookiesText();
        rendering(mRenderingBottom, getActivity());


        // Replaces the shared static database on every resume. clearHistory uses whichever
        // instance is current when its task runs.
        mHistoryDatabase = new HistoryDatabase(getActivity());
        //set fab to text values
        if (Preference.one(getActivity())) {
            // Here the first true flag wins, whereas searchEngine lets a later flag override an
            // earlier one. If no flag is true, searchEngineInt keeps the value that searchEngine
            // left.
            mFabText.setText("Google");
            searchEngineInt = 0;
        } else if (Preference.two(getActivity())) {
            mFabText.setText("Yahoo");
            searchEngineInt = 1;
        } else if (Preference.three(getActivity())) {
            mFabText.setText("Bing");
            searchEngineInt = 2;
        } else if (Preference.four(getActivity())) {
            mFabText.setText("DuckDuckGo");
            searchEngineInt = 3;
        } else if (Preference.five(getActivity())) {
            mFabText.setText("Ask");
            searchEngineInt = 4;
        } else if (Preference.six(getActivity())) {
            mFabText.setText("Baidu");
            searchEngineInt = 5;
        } else if (Preference.seven(getActivity())) {
            mFabText.setText("Yandex");
            searchEngineInt = 6;
        }

        // The version label is the current_ver string followed by the fixed text "1".
        String appVersion = "1";
        mUpdateAppText.setText(getString(R.string.current_ver) + appVersion);

        switchJs(mEnableJs, getActivity());


        // The count goes through format, so 1500 appears as "1.5k ads blocked". A count of 1 or
        // less takes the singular wording.
        long adCount = AdBlockDb.count(AdBlockDb.class, null, null);
        if (adCount > 1) {
            adstring = " ads blocked";
        }else {
            adstring = " ad blocked";
        }
        mAdsCount.setText(format(adCount) + adstring);

        // These four switches read their keys straight from the default SharedPreferences with
        // their own defaults: ADBLOCK and SWITCH_IMAGES default to true, PRIVATE_MODE and DESKTOP
        // to false.
        adBlock();
        loadImages();


        modeOn();
        desktop();

    }


    /**
     * Opens the cookie mode picker with the row in enableCookies preselected. Tapping a row
     * updates that index at once, but the label and the three cookie keys change only on OK. On OK
     * the chosen key is saved true and the other two false, so the next enableCookiesText scan
     * finds a single true flag.
     */
    @OnClick(R.id.cookieEnable)
    public void enableCookies(){
        final AlertDialog.Builder alt_bld =
                new AlertDialog.Builder(getActivity());
        alt_bld.setTitle(R.string.cookies);
        alt_bld.setSingleChoiceItems(R.array.enable_cookies, enableCookies, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                enableCookies = item;
            }
        }).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // yes selected
                        if (enableCookies == 0){
                            enableCookies = 0;
                            cookiesBottom.setText(R.string.disable);
                            Preference.savePreferences("DISABLE_COOKIES", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("ENABLE_COOKIES", false, getActivity());
                            Preference.savePreferences("ENABLE_EXCLUDE_THIRD_PARTY", false, getActivity());

                        }else if (enableCookies == 1){
                            enableCookies = 1;
                            cookiesBottom.setText(R.string.enabled);
                            Preference.savePreferences("ENABLE_COOKIES", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("DISABLE_COOKIES", false, getActivity());
                            Preference.savePreferences("ENABLE_EXCLUDE_THIRD_PARTY", false, getActivity());

                        }else if (enableCookies == 2){
                            enableCookies = 2;
                            cookiesBottom.setText(R.string.enable_exclude);
                            Preference.savePreferences("ENABLE_EXCLUDE_THIRD_PARTY", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("DISABLE_COOKIES", false, getActivity());
                            Preference.savePreferences("ENABLE_COOKIES", false, getActivity());
                        }
                    }
                });
        AlertDialog alert = alt_bld.create();
        alert.show();
    }

    /**
     * Only passes the result to the superclass, and no start-for-result call appears in this
     * class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the search engine picker with seven rows, preselecting searchEngineInt. On OK the
     * chosen row's FAB_VALUE key is set true, the other six are set false, and the label is
     * updated. The engine booleans that defaultapp reads are not refreshed until the next
     * onResume.
     */
    @OnClick(R.id.fab2)
    public void fab() {
        final AlertDialog.Builder alt_bld =
                new AlertDialog.Builder(getActivity());
        alt_bld.setTitle(R.string.set_search_engine);
        alt_bld.setSingleChoiceItems(R.array.fab_choice, searchEngineInt, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                searchEngineInt = item;
            }
        }).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // yes selected
                        if (searchEngineInt == 0) {
                            searchEngineInt = 0;
                            mFabText.setText("Google");
                            // Rows map to keys in order: 0 to FAB_VALUE_ONE through 6 to
                            // FAB_VALUE_SEVEN, the same order as Preference.one through seven in
                            // onResume.
                            Preference.savePreferences("FAB_VALUE_ONE", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("FAB_VALUE_TWO", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_THREE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FOUR", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FIVE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SIX", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SEVEN", false, getActivity());
                        } else if (searchEngineInt == 1) {
                            searchEngineInt = 1;
                            mFabText.setText("Yahoo");
                            Preference.savePreferences("FAB_VALUE_TWO", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("FAB_VALUE_ONE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_THREE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FOUR", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FIVE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SIX", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SEVEN", false, getActivity());
                        } else if (searchEngineInt == 2) {
                            searchEngineInt = 2;
                            mFabText.setText("Bing");
                            Preference.savePreferences("FAB_VALUE_THREE", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("FAB_VALUE_ONE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_TWO", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FOUR", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FIVE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SIX", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SEVEN", false, getActivity());
                        } else if (searchEngineInt == 3) {
                            searchEngineInt = 3;
                            mFabText.setText("DuckDuckGo");
                            Preference.savePreferences("FAB_VALUE_FOUR", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("FAB_VALUE_ONE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_TWO", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_THREE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FIVE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SIX", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SEVEN", false, getActivity());

                        } else if (searchEngineInt == 4) {
                            searchEngineInt = 4;
                            mFabText.setText("Ask");
                            Preference.savePreferences("FAB_VALUE_FIVE", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("FAB_VALUE_ONE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_TWO", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FOUR", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_THREE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SIX", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SEVEN", false, getActivity());
                        } else if (searchEngineInt == 5) {
                            searchEngineInt = 5;
                            mFabText.setText("Baidu(Chinese)");
                            Preference.savePreferences("FAB_VALUE_SIX", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("FAB_VALUE_ONE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_TWO", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FOUR", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FIVE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_THREE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SEVEN", false, getActivity());
                        } else if (searchEngineInt == 6) {
                            searchEngineInt = 6;
                            mFabText.setText("Yandex(Russian)");
                            Preference.savePreferences("FAB_VALUE_SEVEN", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("FAB_VALUE_ONE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_TWO", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FOUR", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_FIVE", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_SIX", false, getActivity());
                            Preference.savePreferences("FAB_VALUE_THREE", false, getActivity());
                        }
                    }
                });
        AlertDialog alert = alt_bld.create();
        alert.show();
    }

    /**
     * Maps PRIVATE_MODE directly; a key that has never been written reads as false, so the switch
     * starts off.
     */
    private void modeOn() {
        boolean mode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("PRIVATE_MODE", false);
        if (mode) {
            mEnablePrivateMode.setChecked(true);
        } else {
            mEnablePrivateMode.setChecked(false);
        }
        mEnablePrivateMode.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (mEnablePrivateMode.isCheck()) {
                    Preference.savePreferences("PRIVATE_MODE", true, getActivity());
                } else {
                    Preference.savePreferences("PRIVATE_MODE", false, getActivity());
                }
            }

        });
        mEnablePrivateMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEnablePrivateMode.isCheck()) {
                    mEnablePrivateMode.setChecked(false);
                    Preference.savePreferences("PRIVATE_MODE", false, getActivity());
                } else {
                    mEnablePrivateMode.setChecked(true);
                    Preference.savePreferences("PRIVATE_MODE", true, getActivity());
                }
            }
        });
    }

    /**
     * Maps DESKTOP directly with a default of false, using the same flip-then-save click handling
     * as the other direct switches.
     */
    private void desktop() {
        boolean desktop = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("DESKTOP", false);
        if (desktop) {
            mDesktopSwitch.setChecked(true);
        } else {
            mDesktopSwitch.setChecked(false);
        }
        mDesktopSwitch.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (mDesktopSwitch.isCheck()) {
                    Preference.savePreferences("DESKTOP", true, getActivity());
                } else {
                    Preference.savePreferences("DESKTOP", false, getActivity());
                }
            }
        });
        mDesktopSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDesktopSwitch.isCheck()) {
                    mDesktopSwitch.setChecked(false);
                    Preference.savePreferences("DESKTOP", false, getActivity());
                } else {
                    mDesktopSwitch.setChecked(true);
                    Preference.savePreferences("DESKTOP", true, getActivity());
                }
            }
        });
    }

    /**
     * Maps the switch inversely, like switchJs. SWITCH_IMAGES defaults to true, which shows the
     * switch off, and turning the switch on stores false.
     */
    private void loadImages() {
        boolean images = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("SWITCH_IMAGES", true);
        if (images) {
            mLoadImages.setChecked(false);
        } else {
            mLoadImages.setChecked(true);
        }
        mLoadImages.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (mLoadImages.isCheck()) {
                    Preference.savePreferences("SWITCH_IMAGES", false, getActivity());
                } else {
                    Preference.savePreferences("SWITCH_IMAGES", true, getActivity());
                }
            }
        });
        mLoadImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadImages.isCheck()) {
                    mLoadImages.setChecked(false);
                    Preference.savePreferences("SWITCH_IMAGES", true, getActivity());
                } else {
                    mLoadImages.setChecked(true);
                    Preference.savePreferences("SWITCH_IMAGES", false, getActivity());
                }
            }
        });
    }

    /**
     * Opens an email to the support address with an empty subject and body through
     * IntentUtils.emailMe.
     */
    @OnClick(R.id.contact)
    public void contact() {
        IntentUtils.emailMe(getActivity(), "support@browser.example", "", "");
    }

    @OnClick(R.id.report)
    public void report() {
        // Adds the os.version property, Build.DEVICE and Build.MODEL after a separator, so each
        // report carries device details without the user typing them.
        String emailBody = "\n\n===\nOS: " + System.getProperty("os.version")
                + "\nDevice: " + Build.DEVICE
                + "\nModel: " + Build.MODEL;
        IntentUtils.emailMe(getActivity(), "support@browser.example", "Report bug Browse Simply", emailBody);
    }

    /**
     * Makes the same IntentUtils.rateApp call as rate.
     */
    @OnClick(R.id.update)
    public void update() {
        IntentUtils.rateApp(getActivity());
    }


    /**
     * Maps ADBLOCK directly with a default of true, so on a fresh install the switch is shown on.
     */
    private void adBlock() {
        boolean adblock = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("ADBLOCK", true);
        if (adblock) {
            mAdBlock.setChecked(true);
        } else {
            mAdBlock.setChecked(false);
        }
        mAdBlock.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (mAdBlock.isCheck()) {
                    Preference.savePreferences("ADBLOCK", true, getActivity());
                } else {
                    Preference.savePreferences("ADBLOCK", false, getActivity());
                }
            }
        });
        mAdBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdBlock.isCheck()) {
                    mAdBlock.setChecked(false);
                    Preference.savePreferences("ADBLOCK", false, getActivity());
                } else {
                    mAdBlock.setChecked(true);
                    Preference.savePreferences("ADBLOCK", true, getActivity());
                }
            }
        });
    }

    /**
     * Asks for confirmation first. Only the positive button clears the cache, calls AdmobAds.show
     * and posts the data_cleared message; Cancel has a null listener and only dismisses the
     * dialog.
     */
    @OnClick(R.id.clearing_cache)
    public void cache() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Clear cache")
                .setMessage("Are you sure you want to clear this data?")
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClearingData.clearCache(getActivity());
                        AdmobAds.show();
                        Utils.msg(getActivity().getString(R.string.data_cleared), getActivity());
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * clearHistory only queues the removal on the IO thread, so the data_cleared message can
     * appear before the history is actually gone.
     */
    @OnClick(R.id.clearing_history)
    public void history(){
        new AlertDialog.Builder(getActivity())
                .setTitle("Clear history")
                .setMessage("Are you sure you want to clear this data?")
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearHistory();
                        AdmobAds.show();
                        Utils.msg(getActivity().getString(R.string.data_cleared), getActivity());
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * Has the same confirmation flow as cache, but the positive button calls
     * ClearingData.removeCookies.
     */
    @OnClick(R.id.clearing_cookies)
    public void cookies(){
        new AlertDialog.Builder(getActivity())
                .setTitle("Clear cookies")
                .setMessage("Are you sure you want to clear this data?")
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClearingData.removeCookies(getActivity());
                        AdmobAds.show();
                        Utils.msg(getActivity().getString(R.string.data_cleared), getActivity());
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * Has the same flow, except that ClearingData.removeWebStorage takes no context.
     */
    @OnClick(R.id.clearing_webstorage)
    public void webStorage(){
        new AlertDialog.Builder(getActivity())
                .setTitle("Clear web storage")
                .setMessage("Are you sure you want to clear this data?")
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClearingData.removeWebStorage();
                        AdmobAds.show();
                        Utils.msg(getActivity().getString(R.string.data_cleared), getActivity());
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * The form data row's positive button calls ClearingData.removePasswords.
     */
    @OnClick(R.id.clearing_formData)
    public void formData() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Clear form data")
                .setMessage("Are you sure you want to clear this data?")
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClearingData.removePasswords(getActivity());
                        AdmobAds.show();
                        Utils.msg(getActivity().getString(R.string.data_cleared), getActivity());
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * The click entry point, which only opens renderingDialog. The static rendering(TextView,
     * Context) of the same name fills the label and does not open a dialog.
     */
    @OnClick(R.id.rendering)
    public void rendering() {
        renderingDialog();
    }

    /**
     * An instance method that shares its name with the textReflow field, which is the switch
     * onResume passes in. It maps REFLOW directly, starting from Preference.reflow.
     */
    public void textReflow(Switch reflow, final Context c){
        if (Preference.reflow(c)) {
            reflow.setChecked(true);
        } else {
            reflow.setChecked(false);
        }
        reflow.setOncheckListener(new Switch.OnCheckListener() {
            @Override
            public void onCheck(Switch view, boolean check) {
                if (reflow.isCheck()) {
                    Preference.savePreferences("REFLOW", true, c);
                } else {
                    Preference.savePreferences("REFLOW", false, c);
                }
            }

        });
        reflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reflow.isCheck()) {
                    reflow.setChecked(false);
                    Preference.savePreferences("REFLOW", false, c);
                } else {
                    reflow.setChecked(true);
                    Preference.savePreferences("REFLOW", true, c);
                }
            }
        });
    }

    //show text values
    public void searchEngine(TextView mFabText, Context c) {
        // Each flag is read from the default SharedPreferences. FAB_VALUE_ONE defaults to true, so
        // when no engine has been stored the label shows the first engine. A later true flag
        // overwrites the label, so the last true flag decides the text.
        boolean value = PreferenceManager.getDefaultSharedPreferences(c).getBoolean("FAB_VALUE_ONE", true);
        if (value) {
            mFabText.setText("Google");
        }
        searchEngineInt = 0;
        boolean value2 = PreferenceManager.getDefaultSharedPreferences(c).getBoolean("FAB_VALUE_TWO", false);
        if (value2) {
            mFabText.setText("Yahoo");
        }
        searchEngineInt = 1;
        boolean value3 = PreferenceManager.getDefaultSharedPreferences(c).getBoolean("FAB_VALUE_THREE", false);
        if (value3) {
            mFabText.setText("Bing");
        }
        searchEngineInt = 2;
        boolean value4 = PreferenceManager.getDefaultSharedPreferences(c).getBoolean("FAB_VALUE_FOUR", false);
        if (value4) {
            mFabText.setText("DuckDuckGo");
            searchEngineInt = 3;
        }
        boolean value5 = PreferenceManager.getDefaultSharedPreferences(c).getBoolean("FAB_VALUE_FIVE", false);
        if (value5) {
            mFabText.setText("Ask");
            searchEngineInt = 4;
        }
        boolean value6 = PreferenceManager.getDefaultSharedPreferences(c).getBoolean("FAB_VALUE_SIX", false);
        if (value6) {
            mFabText.setText("Baidu");
            searchEngineInt = 5;
        }
        boolean value7 = PreferenceManager.getDefaultSharedPreferences(c).getBoolean("FAB_VALUE_SEVEN", false);
        if (value7) {
            mFabText.setText("Yandex");
            searchEngineInt = 6;
        }

    }

    /**
     * Tapping a row only records it in renderingItem. renderingPosition, the label and the four
     * RENDERING flags all change together on OK, so Cancel leaves them as they were.
     */
    public void renderingDialog() {
        final AlertDialog.Builder alt_bld =
                new AlertDialog.Builder(getActivity());
        alt_bld.setTitle(R.string.rendering);
        // renderingPosition is the preselected row, set by rendering(TextView, Context) during
        // onResume.
        renderingItem = renderingPosition;
        // The checked row is renderingPosition, the same value copied into renderingItem above, so
        // pressing OK without tapping saves the current mode again.
        alt_bld.setSingleChoiceItems(R.array.text_rendering, renderingPosition, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                renderingItem = item;
            }
        }).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // yes selected
                        if (renderingItem == 0) {
                            renderingPosition = 0;
                            mRenderingBottom.setText(getString(R.string.default_text));
                            // Rows map to keys in order: 0 to RENDERING_ONE, 1 to TWO, 2 to THREE,
                            // 3 to FOUR. Each branch writes one true and three false, then calls
                            // AdmobAds.show.
                            Preference.savePreferences("RENDERING_ONE", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("RENDERING_TWO", false, getActivity());
                            Preference.savePreferences("RENDERING_THREE", false, getActivity());
                            Preference.savePreferences("RENDERING_FOUR", false, getActivity());
                            AdmobAds.show();
                        } else if (renderingItem == 1) {
                            renderingPosition = 1;
                            mRenderingBottom.setText(getString(R.string.gray));
                            Preference.savePreferences("RENDERING_TWO", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("RENDERING_ONE", false, getActivity());
                            Preference.savePreferences("RENDERING_THREE", false, getActivity());
                            Preference.savePreferences("RENDERING_FOUR", false, getActivity());
                            AdmobAds.show();
                        } else if (renderingItem == 2) {
                            renderingPosition = 2;
                            mRenderingBottom.setText(getString(R.string.invert));
                            Preference.savePreferences("RENDERING_THREE", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("RENDERING_ONE", false, getActivity());
                            Preference.savePreferences("RENDERING_TWO", false, getActivity());
                            Preference.savePreferences("RENDERING_FOUR", false, getActivity());
                            AdmobAds.show();
                        } else if (renderingItem == 3) {
                            renderingPosition = 3;
                            mRenderingBottom.setText(getString(R.string.invert_gray));
                            Preference.savePreferences("RENDERING_FOUR", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("RENDERING_ONE", false, getActivity());
                            Preference.savePreferences("RENDERING_TWO", false, getActivity());
                            Preference.savePreferences("RENDERING_THREE", false, getActivity());
                            AdmobAds.show();
                        }
                    }
                });
        AlertDialog alert = alt_bld.create();
        alert.show();
    }


    /**
     * Opens the text size picker over R.array.text_size_two, preselecting textSizeInt. Tapping a
     * row writes it straight into the static textSizeInt, while the label and the TEXT_VALUE keys
     * change only on OK. onResume later fills textSizeInt again from the stored flags through
     * textValues.
     */
    private void textValuesMethod() {
        final AlertDialog.Builder alt_bld =
                new AlertDialog.Builder(getActivity());
        alt_bld.setTitle(R.string.text_size);
        alt_bld.setSingleChoiceItems(R.array.text_size_two, textSizeInt, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                textSizeInt = item;
            }
        }).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // yes selected
                        if (textSizeInt == 0) {
                            textSizeInt = 0;
                            mTextValue.setText(getString(R.string.small));
                            // Rows 0 to 3 write TEXT_VALUE_ONE to FOUR (small, medium, large,
                            // x_large), one true and three false in each branch.
                            Preference.savePreferences("TEXT_VALUE_ONE", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("TEXT_VALUE_TWO", false, getActivity());
                            Preference.savePreferences("TEXT_VALUE_THREE", false, getActivity());
                            Preference.savePreferences("TEXT_VALUE_FOUR", false, getActivity());
                        } else if (textSizeInt == 1) {
                            textSizeInt = 1;
                            mTextValue.setText(getString(R.string.medium));
                            Preference.savePreferences("TEXT_VALUE_TWO", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("TEXT_VALUE_ONE", false, getActivity());
                            Preference.savePreferences("TEXT_VALUE_THREE", false, getActivity());
                            Preference.savePreferences("TEXT_VALUE_FOUR", false, getActivity());
                        } else if (textSizeInt == 2) {
                            textSizeInt = 2;
                            mTextValue.setText(getString(R.string.large));
                            Preference.savePreferences("TEXT_VALUE_THREE", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("TEXT_VALUE_ONE", false, getActivity());
                            Preference.savePreferences("TEXT_VALUE_TWO", false, getActivity());
                            Preference.savePreferences("TEXT_VALUE_FOUR", false, getActivity());
                        } else if (textSizeInt == 3) {
                            textSizeInt = 3;
                            mTextValue.setText(getString(R.string.x_large));
                            // user has saved text size as x_large
                            Preference.savePreferences("TEXT_VALUE_FOUR", true, getActivity());

                            // false remaining options
                            Preference.savePreferences("TEXT_VALUE_ONE", false, getActivity());
                            Preference.savePreferences("TEXT_VALUE_TWO", false, getActivity());
                            Preference.savePreferences("TEXT_VALUE_THREE", false, getActivity());
                        }
                    }
                });
        AlertDialog alert = alt_bld.create();
        alert.show();
    }


    /**
     * The click entry point, which only opens textValuesMethod.
     */
    @OnClick(R.id.textSize)
    public void textSize() {
        textValuesMethod();
    }

    /**
     * Checks the three cookie flags in order and lets a later true flag override an earlier one,
     * setting both the label and the index that the cookie dialog preselects. If no flag is true,
     * both keep their earlier values, and in a new fragment the index field starts at 0.
     */
    public void enableCookiesText() {

        if (Preference.disableCookies(getActivity())) {
            cookiesBottom.setText(R.string.disable);
            enableCookies = 0;
        }


        if (Preference.enableCookies(getActivity())) {
            cookiesBottom.setText(R.string.enabled);
            enableCookies = 1;
        }


        if (Preference.enableExcludeThirdParty(getActivity())) {
            cookiesBottom.setText(R.string.enable_exclude);
            enableCookies = 2;
        }
    }


    @OnClick(R.id.moreAppsByMe)
    public void moreApps() {
        // Delegates to Utils.moreAppsByBrowsesimply with the hosting activity.
        Utils.moreAppsByBrowsesimply(getActivity());
    }


    @OnClick(R.id.invite)
    public void invite() {
        // The shared text is the share_app_msg string, then a newline, then the store link.
        String shareMessage = getActivity().getString(R.string.share_app_msg) + "\n" + "https://play.google.com/store/apps/details?id=com.example.webbrowserbeta";
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TITLE, getActivity().getString(R.string.share_app_title));
        share.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // createChooser makes the user pick the receiving app. Any exception from startActivity is
        // only printed, so in that case the tap has no visible effect.
        try {
            getActivity().startActivity(Intent.createChooser(share, getString(R.string.share_with)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.followOnFb)
    public void appFb() {
        // Tries the app's own page URI first. startActivity throws when no activity handles that
        // scheme, and the catch then opens the web page in MainActivity through the "bookmarksurl"
        // extra.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://page/1234567890")));
        } catch (Exception e) {
            String fb = "https://www.facebook.com/exampleuser/";
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("bookmarksurl", fb);
            startActivity(intent);
            // finish comes before overridePendingTransition, so the fade animation applies to
            // leaving this screen.
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.fade_in,
                    R.anim.fade_out);
        }
    }

    @OnClick(R.id.followOnTwitter)
    public void appTwitter() {
        // Uses the same pattern as appFb: an app URI first, then the web page in MainActivity with
        // the hosting activity finished.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("twitter://user?user_id=1234567890")));
        } catch (Exception e) {
            String twitter = "https://twitter.com/exampleuser";
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("bookmarksurl", twitter);
            startActivity(intent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.fade_in,
                    R.anim.fade_out);
        }
    }

    @OnClick(R.id.followOnInsta)
    public void appInsta() {
        try {
            String scheme = "http://instagram.com/_u/exampleuser";
            String nomPackageInfo = "com.instagram.android";
            // getPackageInfo throws NameNotFoundException when the named package is not installed.
            // That sends control to the catch before any startActivity, so the web page opens in
            // MainActivity instead.
            getActivity()
                    .getPackageManager()
                    .getPackageInfo(nomPackageInfo, 0);
            Intent intentAiguilleur = new Intent(Intent.ACTION_VIEW, Uri
                    .parse(scheme));
            getActivity().startActivity(intentAiguilleur);
        } catch (Exception e) {
            String insta = "https://www.instagram.com/exampleuser/";
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("bookmarksurl", insta);
            startActivity(intent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.fade_in,
                    R.anim.fade_out);
        }
    }

    @OnClick(R.id.ratebrowsesimply)
    public void rate() {
        // Makes the same call as update.
        IntentUtils.rateApp(getActivity());
    }

    @OnClick(R.id.joinBetaTest)
    public void beta() {
        // Always opens the testing page in MainActivity and finishes the current activity, with no
        // app-link attempt first.
        String beta = "https://play.google.com/apps/testing/com.browse.simply";
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("bookmarksurl", beta);
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.fade_in,
                R.anim.fade_out);
    }

    @OnClick(R.id.setDefaultApp)
    public void defaultapp() {
        String HTTP = "http://";
        String HTTPS = "https://";

        // Chooses the homepage of the first true engine flag cached in onResume, checked in the
        // same order as Preference.one through seven.
        if (google == true) {
            url = "https://www.google.com/";

        } else if (yahoo == true) {
            url = "https://www.yahoo.com";
        } else if (bing == true) {
            url = "https://www.bing.com/";
        } else if (duckDuckGo == true) {
            url = "https://duckduckgo.com";
        } else if (ask == true) {
            url = "https://www.ask.com/";
        } else if (baidu == true) {
            url = "http://www.baidu.com/";
        } else if (yandex == true) {
            url = "https://www.yandex.ru/";
        }


        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }
        // A plain ACTION_VIEW intent, so the link goes to whichever app handles web addresses.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);

    }


    private void clearHistory() {
        // Runs on BrowserApp's IO thread executor to keep database work off the UI thread.
        // getActivity() inside run() is evaluated when the task executes, not when it is queued,
        // and mSuggestionsAdapter must already have been set by onResume.
        BrowserApp.getIOThread().execute(new Runnable() {
            @Override
            public void run() {
                ClearingData.removeHistory(getActivity(), mHistoryDatabase);
                mSuggestionsAdapter.clearCache();
            }
        });
    }

    @OnClick(R.id.incgnitobrowserdownload)
    public void incognitobrowser() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Tries a market: details URI first. If MyStartActivity returns false, it retries with the
        // bare package id as data, and if that also returns false it shows install_playstore.
        intent.setData(Uri.parse("market://details?id=com.browse.simply"));
        if (!IntentUtils.MyStartActivity(intent, getActivity())) {
            intent.setData(Uri.parse("com.browse.simply"));
            if (!IntentUtils.MyStartActivity(intent, getActivity())) {
                Utils.msg(getActivity().getString(R.string.install_playstore), getActivity());
            }
        }
    }

    @OnClick(R.id.coolprodownload)
    public void coolpro() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Follows the same two-step fallback as incognitobrowser, for a different package id.
        intent.setData(Uri.parse("market://details?id=com.example.cool.pro.photo.editor"));
        if (!IntentUtils.MyStartActivity(intent, getActivity())) {
            intent.setData(Uri.parse("com.example.cool.pro.photo.editor"));
            if (!IntentUtils.MyStartActivity(intent, getActivity())) {
                Utils.msg(getActivity().getString(R.string.install_playstore), getActivity());
            }
        }
    }

    @OnClick(R.id.rosegolddownload)
    public void rosegold() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Follows the same two-step fallback, ending in the install_playstore message when both
        // attempts return false.
        intent.setData(Uri.parse("market://details?id=com.example.rose.gold.glitter.zip.locker"));
        if (!IntentUtils.MyStartActivity(intent, getActivity())) {
            intent.setData(Uri.parse("com.example.rose.gold.glitter.zip.locker"));
            if (!IntentUtils.MyStartActivity(intent, getActivity())) {
                Utils.msg(getActivity().getString(R.string.install_playstore), getActivity());
            }
        }
    }

}
