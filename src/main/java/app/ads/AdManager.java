/*
 * Keeps a shared pool of preloaded full-screen and native ads in static fields and decides on each
 * call whether to use one, based on call counters and the int settings "AdmShowclick" and
 * "Alternativ" in the "USER PREFS" preferences. Interstitials sit in firstInterstitial and
 * secondInterstitial. A show method passes the activity to d on whichever slot is set and
 * registers callbacks a, b and c, which clear the field; a and b also start a new load for that
 * slot. Native ads sit in firstNative and secondNative. The show methods bind one into a template
 * view, set that slot's loadable flag, then call the load methods, which send a request only while
 * the flag is true. When no native ad is ready, a randomly chosen local banner is shown instead,
 * and tapping it builds a VIEW intent for a fixed web address.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.gartato.mirroring.R;

import java.util.Random;

import u2.j_2;
import u2.k_2;

import u3.bl;
import u3.dl;
import u3.ez;
import u3.fl;
import u3.hk;
import u3.nn;
import u3.on;
import u3.pk;
import u3.sw;
import u3.vl;
import u3.vn;
import u3.wn;

public class AdManager {

    /**
     * First interstitial slot. Only loadFirstInterstitial's success callback fills it, and the
     * display callbacks or a failed load set it to null, so the show methods treat any non-null
     * value as usable.
     */
    public static d3.a_2 firstInterstitial;

    /**
     * Twelve local banner images for the native fallback. nextInt(12) gives every index from 0 to
     * 11 the same chance on each call.
     */
    public static int[] bannerImages = new int[]{
            R.drawable.banner_quiz1, R.drawable.banner_quiz2, R.drawable.banner_quiz3,
            R.drawable.banner_quiz4, R.drawable.banner_quiz5, R.drawable.banner_quiz6,
            R.drawable.banner_quiz7, R.drawable.banner_quiz8, R.drawable.banner_quiz9,
            R.drawable.banner_quiz10, R.drawable.banner_quiz11, R.drawable.banner_quiz12
    };

    /**
     * Counts every showInterstitial call, whether or not an ad appears. The AdmShowclick gate and
     * the Alternativ parity test both read it before it is incremented at the end of the method.
     */
    public static int interShowCount = 0;

    /**
     * Invoked by showQueuedInterstitial either at once, when nothing is shown, or later from the
     * dismissal or failure callback of the second interstitial.
     */
    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * Lets the caller continue only once any interstitial has closed. On a gated call the second
     * slot is used if ready. Otherwise the listener fires at once and a load starts. Example with
     * AdmShowclick 3: adShowCount 0, 3 and 6 take the gated branch, while 1, 2, 4 and 5 call the
     * listener straight away. A stored AdmShowclick of 0 makes the modulo throw
     * ArithmeticException.
     */
    public static void showQueuedInterstitial(Activity activity, AdCloseListener listener) {
        // The callbacks read this static field when they fire, so a second call made before the ad
        // closes changes which listener gets notified.
        AdManager.adCloseListener = listener;
        SharedPreferences preferences = activity.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        // Defaults to 1 when unset, and any count modulo 1 is 0, so every call takes the gated
        // branch.
        int showClick = preferences.getInt("AdmShowclick", 1);
        if (adShowCount % showClick == 0) {

            Log.e("jkhnfjkhnk", "inner AdShowActivityQue: " + adShowCount);


            // Only the second slot is used here; firstInterstitial is never read by this method.
            if (secondInterstitial != null) {
                secondInterstitial.d(activity);
                secondInterstitial.b(new j_2() {
                    @Override
                    public void a() {
                        adCloseListener.onAdClosed();
                        Log.e("TadmobadsimpAG", "The ad was dismissed. inter is null = " + (secondInterstitial == null));
                        // This callback does not clear secondInterstitial itself, so the reload
                        // sends a request only if c has already set the field to null.
                        loadSecondInterstitial(activity);
                    }

                    @Override
                    public void b(u2.a_2 adError) {
                        // Called when fullscreen content failed to show.
                        adCloseListener.onAdClosed();
                        // Cleared before reloading so that the null check in
                        // loadSecondInterstitial lets a new request through.
                        secondInterstitial = null;
                        loadSecondInterstitial(activity);
                    }


                    // Clears the slot as soon as c runs so that no other show call reuses this ad;
                    // the reload waits for a or b.
                    @Override
                    public void c() {
                        // Called when fullscreen content is shown.
                        secondInterstitial = null;

                    }
                });
            } else {
                // Nothing ready: the caller proceeds immediately, and a load starts so a later
                // call has an ad.
                adCloseListener.onAdClosed();
                loadSecondInterstitial(activity);

            }
        }else {
            // Off-cycle call: no ad is tried and the listener fires at once.
            adCloseListener.onAdClosed();
            Log.e("jkhnfjkhnk", "outer AdShowActivityQue: " + adShowCount);

        }
    // Incremented on every path, gated or not, so the cycle length equals AdmShowclick.
    adShowCount = adShowCount + 1;
    }
    /**
     * Second interstitial slot. showQueuedInterstitial and showSecondInterstitial use it, and
     * showInterstitial uses it as a backup; only loadSecondInterstitial fills it.
     */
    public static d3.a_2 secondInterstitial;
    /**
     * Most recent ad delivered to loadFirstNative's listener. Nothing sets it back to null, so the
     * same ad is bound again on later calls until a newer one overwrites it.
     */
    public static h3.b_2 firstNative;
    /**
     * Most recent ad delivered to loadSecondNative's listener; like firstNative, it is only ever
     * overwritten, never cleared.
     */
    public static h3.b_2 secondNative;

    /**
     * Requests sent per native slot. Each is incremented just before its request and is used only
     * in log output.
     */
    public static int firstNativeCount = 0;
    public static int secondNativeCount = 0;
    /**
     * Per-slot guard: true lets the load method start a request. Each load sets it to false before
     * requesting. Only that request's failure callback, or a show method binding that slot's ad,
     * sets it back to true, so calls made while it is false send nothing.
     */
    public static boolean firstNativeLoadable = true;
    public static boolean secondNativeLoadable = true;
    /**
     * Replaced by showQueuedInterstitial on each call and read by its callbacks when they run.
     */
    public static AdCloseListener adCloseListener;

    /**
     * Advanced only by showNative when Alternativ is 1; its parity picks which block runs there.
     */
    public static int nativeCount = 0;
    /**
     * Advanced on every showNativeAlternating call; firstNative is bound only on even values.
     */
    public static int nativeBackCount = 0;

    /**
     * Fills the native area with firstNative, else secondNative, else, when the stored fallback
     * setting is 1, a local banner. It then calls both load methods. Binding an ad hides
     * admobHolder and the other ad views and shows both template views. The banner fallback does
     * the reverse and leaves big_template_view as it was. With no ad loaded and the fallback
     * setting not 1, no view is changed.
     */
    public static void showNative(Context context, TemplateView small_template_view, RelativeLayout big_template_view, NativeAdLayout fb_nativeAdLayout, ImageView fbNativeAdContainer, FrameLayout admobHolder) {
        Log.e("nativecount", "start NativeLoad: " + nativeCount);
        SharedPreferences preferences = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        // Alternativ 1 takes the counted path below. Any other value takes the uncounted path
        // after the else, which tries ads in the same order.
        int alternateValue = preferences.getInt("Alternativ", 1);
        if (alternateValue == 1){
            // On either parity the order tried is firstNative, then secondNative, then the banner;
            // the parity of nativeCount only selects which of the two blocks runs.
            if (nativeCount % 2 == 0) {
                Log.e("nativecount", "Inside NativeLoad: " + nativeCount);
                if (firstNative != null) {
                    fbNativeAdContainer.setVisibility(View.GONE);
                    big_template_view.setVisibility(View.VISIBLE);
                    small_template_view.setVisibility(View.VISIBLE);
                    small_template_view.setNativeAd(firstNative);
                    fb_nativeAdLayout.setVisibility(View.GONE);
                    admobHolder.setVisibility(View.GONE);
                    Log.e("native_kfdfdf", firstNative + " Firstnativeshow: " + firstNativeCount);
                    // Sets the slot free so that loadFirstNative at the end requests a
                    // replacement. firstNative keeps the current ad until that replacement
                    // arrives.
                    firstNativeLoadable = true;

                } else if(secondNative!=null) {
                    fbNativeAdContainer.setVisibility(View.GONE);
                    big_template_view.setVisibility(View.VISIBLE);
                    small_template_view.setVisibility(View.VISIBLE);
                    small_template_view.setNativeAd(secondNative);
                    fb_nativeAdLayout.setVisibility(View.GONE);
                    admobHolder.setVisibility(View.GONE);
                    // Sets the second slot free so that loadSecondNative at the end can request
                    // again.
                    secondNativeLoadable = true;

                } else {
                    // Defaults to 1 when unset, so the banner fallback runs unless the config
                    // stores another value.
                    int qurekanative = preferences.getInt("Nativequreka", 1);
                    if (qurekanative == 1) {
                        admobHolder.setVisibility(View.VISIBLE);
                        fbNativeAdContainer.setVisibility(View.GONE);
                        fb_nativeAdLayout.setVisibility(View.GONE);
                        small_template_view.setVisibility(View.GONE);

                        // Inflated with no parent, so the layout root's own layout parameters are
                        // dropped. addView appends, so the holder gains one more child each time
                        // this fallback runs.
                        View qureka_view = LayoutInflater.from(context).inflate(R.layout.layout_qcustom_native, null);
                        admobHolder.addView(qureka_view);
                        ImageView qureka_image = qureka_view.findViewById(R.id.gamebanner);
                        Random r = new Random();
                        // nextInt(length) returns 0 to length minus 1, so the index always falls
                        // inside the array.
                        qureka_image.setImageResource(bannerImages[r.nextInt(bannerImages.length)]);
                        qureka_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Any exception thrown while building or handing off the intent is
                                // printed and swallowed, so a tap that fails leaves the screen as
                                // it was.
                                try {
                                    // Opens the quiz page in a Chrome custom tab
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // The custom tabs protocol checks that the session key is
                                    // present, even with a null binder, to treat a VIEW intent as
                                    // a custom tab request.
                                    Bundle extras = new Bundle();
                                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                                    intent.putExtras(extras);
                                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                            ContextCompat.getColor(context, R.color.purple_500));
                                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                                    q.d_2 customTabsIntent = new q.d_2(intent, null);
                                    customTabsIntent.a.setPackage("com.android.chrome");
                                    customTabsIntent.a(context, Uri.parse("http://1135.win.qureka.com/"));


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }

                }
            } else {
                // Odd nativeCount: tries the same first-then-second order as the even block.
                if (firstNative != null) {
                    fbNativeAdContainer.setVisibility(View.GONE);
                    big_template_view.setVisibility(View.VISIBLE);
                    admobHolder.setVisibility(View.GONE);
                    small_template_view.setVisibility(View.VISIBLE);
                    fb_nativeAdLayout.setVisibility(View.GONE);
                    small_template_view.setNativeAd(firstNative);
                    Log.e("native_kfdfdf", firstNative + " Firstnativeshow: " + firstNativeCount);
                    firstNativeLoadable = true;

                } else if (secondNative!= null) {
                    fbNativeAdContainer.setVisibility(View.GONE);
                    big_template_view.setVisibility(View.VISIBLE);
                    small_template_view.setVisibility(View.VISIBLE);
                    small_template_view.setNativeAd(secondNative);
                    fb_nativeAdLayout.setVisibility(View.GONE);
                    admobHolder.setVisibility(View.GONE);
                    secondNativeLoadable = true;

                } else {
                    int qurekanative = preferences.getInt("Nativequreka", 1);
                    if (qurekanative == 1) {
                        admobHolder.setVisibility(View.VISIBLE);
                        fbNativeAdContainer.setVisibility(View.GONE);
                        fb_nativeAdLayout.setVisibility(View.GONE);
                        small_template_view.setVisibility(View.GONE);

                        View qureka_view = LayoutInflater.from(context).inflate(R.layout.layout_qcustom_native, null);
                        admobHolder.addView(qureka_view);
                        ImageView qureka_image = qureka_view.findViewById(R.id.gamebanner);
                        Random r = new Random();
                        qureka_image.setImageResource(bannerImages[r.nextInt(bannerImages.length)]);
                        qureka_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Opens the quiz page in a Chrome custom tab
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Bundle extras = new Bundle();
                                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                                    intent.putExtras(extras);
                                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                            ContextCompat.getColor(context, R.color.purple_500));
                                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                                    q.d_2 customTabsIntent = new q.d_2(intent, null);
                                    customTabsIntent.a.setPackage("com.android.chrome");
                                    customTabsIntent.a(context, Uri.parse("http://1135.win.qureka.com/"));


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }
            }
            // Incremented after either parity block, so consecutive calls with Alternativ 1
            // alternate between the two blocks.
            nativeCount = nativeCount + 1;
            Log.e("nativecount", "Outer NativeLoad: " + nativeCount);
        }else {
            // Alternativ other than 1: the same preference order, and nativeCount is left
            // unchanged.
            if (firstNative != null) {
                fbNativeAdContainer.setVisibility(View.GONE);
                big_template_view.setVisibility(View.VISIBLE);
                small_template_view.setVisibility(View.VISIBLE);
                small_template_view.setNativeAd(firstNative);
                fb_nativeAdLayout.setVisibility(View.GONE);
                admobHolder.setVisibility(View.GONE);
                Log.e("native_kfdfdf", firstNative + " Firstnativeshow: " + firstNativeCount);
                firstNativeLoadable = true;
            } else if(secondNative!=null) {
                fbNativeAdContainer.setVisibility(View.GONE);
                big_template_view.setVisibility(View.VISIBLE);
                small_template_view.setVisibility(View.VISIBLE);
                small_template_view.setNativeAd(secondNative);
                admobHolder.setVisibility(View.GONE);
                fb_nativeAdLayout.setVisibility(View.GONE);
                secondNativeLoadable = true;
            } else {
                // Same fallback as above: the banner is added only when the stored setting is 1.
                int qurekanative = preferences.getInt("Nativequreka", 1);
                if (qurekanative == 1) {
                    admobHolder.setVisibility(View.VISIBLE);
                    fbNativeAdContainer.setVisibility(View.GONE);
                    small_template_view.setVisibility(View.GONE);
                    fb_nativeAdLayout.setVisibility(View.GONE);

                    View qureka_view = LayoutInflater.from(context).inflate(R.layout.layout_qcustom_native, null);
                    admobHolder.addView(qureka_view);
                    ImageView qureka_image = qureka_view.findViewById(R.id.gamebanner);
                    Random r = new Random();
                    qureka_image.setImageResource(bannerImages[r.nextInt(bannerImages.length)]);
                    qureka_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Opens the quiz page in a Chrome custom tab
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Bundle extras = new Bundle();
                                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                                intent.putExtras(extras);
                                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                        ContextCompat.getColor(context, R.color.purple_500));
                                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                                q.d_2 customTabsIntent = new q.d_2(intent, null);
                                customTabsIntent.a.setPackage("com.android.chrome");
                                customTabsIntent.a(context, Uri.parse("http://1135.win.qureka.com/"));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            }

        }

        // Both loads run on every call, but each sends a request only when its flag is true. That
        // holds after this call bound that slot's ad, or after the slot's last request failed.
        loadFirstNative(context);
        loadSecondNative(context);
    }


    /**
     * Requests one native ad for the second slot using the unit id stored as admnativeid2, which
     * is "ca" when unset. On success the ad is stored in secondNative and the flag stays false. On
     * failure the flag goes back to true so the next call can request again.
     */
    public static void loadSecondNative(Context context) {
        if (secondNativeLoadable) {
            // Cleared before any other work, so a call arriving before the result returns at once
            // unless a show method has set the flag again.
            secondNativeLoadable = false;
            SharedPreferences preferences = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
            String nativeid2sec = preferences.getString("admnativeid2", "ca");
            // Builds the native ad loader for the configured ad unit
            dl client = fl.f.b;
            sw adapterCreator = new sw();
            vl loaderBuilder = new bl(client, context, nativeid2sec, adapterCreator).d(context, false);
            // Receives the loaded ad and only stores it; binding it to a view is left to the show
            // methods.
            h3.b_2.c_2 nativeAdListener = new h3.b_2.c_2() {
                @Override
                public void a(h3.b_2 unifiedNativeAd) {
                    Log.e("nativeload", "SecondonNativeAdLoaded: ");
                    secondNative = unifiedNativeAd;
                }

            };
            // A RemoteException while registering is logged, and building carries on.
            try {
                loaderBuilder.J0(new ez(nativeAdListener));
            } catch (RemoteException ex) {
                p.a_2.y("Failed to add google native ad listener", ex);
            }
            u2.b_2 adListener = new u2.b_2() {
                @Override
                public void c(k_2 loadAdError) {
                    // Reopens the guard so a later load call can request again; secondNative keeps
                    // any older ad.
                    secondNativeLoadable = true;

                }
            };
            try {
                loaderBuilder.L3(new hk(adListener));
            } catch (RemoteException ex) {
                p.a_2.y("Failed to set AdListener.", ex);
            }
            u2.d_2 adLoader;
            try {
                // If building throws RemoteException, a loader is made from the fallback objects
                // instead, so the request step below still has a loader to call.
                adLoader = new u2.d_2(context, loaderBuilder.b(), pk.a);
            } catch (RemoteException ex) {
                p.a_2.v("Failed to build AdLoader.", ex);
                adLoader = new u2.d_2(context, new vn(new wn()), pk.a);
            }
            // Incremented before the request is sent, so it counts attempts rather than loaded
            // ads.
            secondNativeCount++;
            Log.e("native_kfdfdf", "SecondnativeLoad: " + secondNativeCount);
            nn requestParams = new nn();
            requestParams.d.add("YOUR_TEST_DEVICE_ID");
            on request = new on(requestParams);
            try {
                // A RemoteException here is only logged and the flag stays false. After that, only
                // the failure callback or a show method can set it back to true.
                adLoader.c.Y(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException ex) {
                p.a_2.v("Failed to load ad.", ex);
            }
        }
    }

    /**
     * Requests an interstitial for the first slot using the id stored as adminterid ("ca" when
     * unset), but only while the slot is null. The field stays null until a result arrives, so
     * calls made in the meantime start further requests, and the last success to arrive fills the
     * slot.
     */
    public static void loadFirstInterstitial(Activity activity) {
        if(firstInterstitial==null){
            u2.e_2.a_2 builder = new u2.e_2.a_2();
            u2.e_2 request = new u2.e_2(builder);
            SharedPreferences preferences = activity.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
            String adminterid=preferences.getString("adminterid", "ca");
            d3.a_2.a(activity, adminterid, request, new d3.b_2() {
                @Override
                public void a(k_2 loadAdError) {
                    Log.e("Admobintertitial", "Admob Inter onAdFailedToLoad: " + loadAdError.b);
                    // A failed load leaves the slot empty; nothing requests again until another
                    // load call.
                    firstInterstitial = null;
                }

            @Override
            public void b(Object interstitialAd) {
                // The result arrives typed as Object and is cast to the slot type before storing.
                firstInterstitial = (d3.a_2) interstitialAd;
                Log.e("Admobintertitial", "Admob Inter FirstonAdLoaded: ");

            }


                });
        }
    }

    /**
     * Works like loadFirstInterstitial but for the second slot: it reads adminterid2 and takes any
     * Context rather than an Activity.
     */
    public static void loadSecondInterstitial(Context context) {
        if(secondInterstitial==null){
            u2.e_2.a_2 builder = new u2.e_2.a_2();
            u2.e_2 request = new u2.e_2(builder);
        SharedPreferences preferences = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        String interid2sec = preferences.getString("adminterid2", "ca");
        d3.a_2.a(context, interid2sec, request, new d3.b_2() {

            @Override
            public void a(k_2 loadAdError) {
                Log.e("secadmobadsimp", loadAdError.b);

                // A failed load leaves the slot empty until the next load call.
                secondInterstitial = null;
            }

            @Override
            public void b(Object interstitialAd) {
                secondInterstitial = (d3.a_2) interstitialAd;
                Log.e("Admobintertitial", "SecondonAdLoaded: ");
            }

            });
        }
    }

    /**
     * Counts showQueuedInterstitial calls. It is separate from interShowCount, so the two methods
     * cycle through AdmShowclick independently.
     */
    public static int adShowCount = 0;

    /**
     * On every AdmShowclick-th call, uses the first interstitial slot, or the second as a backup;
     * when both are empty it starts loads for both and shows nothing this time. Example with
     * AdmShowclick 2: interShowCount 0, 2 and 4 try to show, while 1 and 3 only advance the
     * counter. No listener is notified here.
     */
    public static void showInterstitial(Activity activity) {

        SharedPreferences preferences = activity.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        // A stored AdmShowclick of 0 makes this modulo throw ArithmeticException. The default of 1
        // lets every call through.
        if (interShowCount % preferences.getInt("AdmShowclick", 1) == 0) {
            Log.e("show inter", "showIntertial: ");
            int alter = preferences.getInt("Alternativ", 1);
            // With Alternativ 1, the count's parity picks one of two blocks. Each tries
            // firstInterstitial, then secondInterstitial, then loads both.
            if (alter == 1) {
                Log.e("show inter", "showIntertial: " );
                if (interShowCount % 2 == 0) {
                    if (firstInterstitial != null) {
                        firstInterstitial.d(activity);
                        firstInterstitial.b(new j_2() {
                            @Override
                            public void a() {
                                Log.e("secadmobadsimp", "onAdDismissedFullScreenContent: ");
                                // Cleared before reloading, because loadFirstInterstitial requests
                                // only when the slot is null.
                                firstInterstitial = null;
                                loadFirstInterstitial(activity);
                            }

                            @Override

                            public void b(u2.a_2 adError) {
                                // Called when fullscreen content failed to show.
                                firstInterstitial = null;
                                loadFirstInterstitial(activity);
                            }

                            // c only clears the slot so that no other caller reuses this ad; the
                            // reload waits for a or b.
                            @Override
                            public void c() {
                                // Called when fullscreen content is shown.
                                firstInterstitial = null;

                            }
                        });
                    } else if (secondInterstitial != null) {
                        secondInterstitial.d(activity);
                        secondInterstitial.b(new j_2() {
                            @Override
                            public void a() {
                                Log.e("secadmobadsimp", "onAdDismissedFullScreenContent: ");
                                secondInterstitial = null;
                                loadSecondInterstitial(activity);

                            }

                            @Override
                            public void b(u2.a_2 adError) {
                                // Called when fullscreen content failed to show.
                                secondInterstitial = null;
                                loadSecondInterstitial(activity);
                            }

                            @Override
                            public void c() {
                                // Called when fullscreen content is shown.
                                secondInterstitial = null;

                            }
                        });


                    } else {

                        // Both slots empty: loadFirstInterstitial sends a request.
                        // showSecondInterstitial finds secondInterstitial null and only starts its
                        // load, so no ad appears on this call.
                        loadFirstInterstitial(activity);
                        showSecondInterstitial(activity);

                    }
                } else {
                    if (firstInterstitial != null) {

                        firstInterstitial.d(activity);
                        firstInterstitial.b(new j_2() {
                            @Override
                            public void a() {
                                Log.e("secadmobadsimp", "onAdDismissedFullScreenContent: ");
                                firstInterstitial = null;
                                loadFirstInterstitial(activity);

                            }

                            @Override
                            public void b(u2.a_2 adError) {
                                // Called when fullscreen content failed to show.
                                Log.e("secadmobadsimp", "onAdFailedToShowFullScreenContent: ");
                                firstInterstitial = null;
                                loadFirstInterstitial(activity);
                            }

                            @Override
                            public void c() {
                                // Called when fullscreen content is shown.
                                firstInterstitial = null;

                            }
                        });

                    } else if (secondInterstitial != null) {

                        secondInterstitial.d(activity);
                        secondInterstitial.b(new j_2() {
                            @Override
                            public void a() {
                                Log.e("secadmobadsimp", "onAdDismissedFullScreenContent: ");
                                secondInterstitial = null;
                                loadSecondInterstitial(activity);

                            }

                            @Override
                            public void b(u2.a_2 adError) {
                                // Called when fullscreen content failed to show.
                                secondInterstitial = null;
                                loadSecondInterstitial(activity);
                            }

                            @Override
                            public void c() {
                                // Called when fullscreen content is shown.
                                secondInterstitial = null;

                            }
                        });

                    } else {

                        // Same fallback as in the even block: load the first slot and let
                        // showSecondInterstitial start the second load.
                        loadFirstInterstitial(activity);
                        showSecondInterstitial(activity);

                    }


                }


            } else {
                // Alternativ other than 1: the same first-then-second order with no parity check.
                if (firstInterstitial != null) {
                    Log.e("bhghghgi", "showAD Interstial: " );
                    firstInterstitial.d(activity);
                    firstInterstitial.b(new j_2() {
                        @Override
                        public void a() {
                            Log.e("secadmobadsimp", "onAdDismissedFullScreenContent: ");
                            firstInterstitial = null;
                            loadFirstInterstitial(activity);

                        }

                        @Override
                        public void b(u2.a_2 adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("secadmobadsimp", "onAdFailedToShowFullScreenContent: ");
                            // Cleared before reloading so that the request can go through.
                            firstInterstitial = null;
                            loadFirstInterstitial(activity);
                        }

                        @Override
                        public void c() {
                            // Called when fullscreen content is shown.
                            firstInterstitial = null;

                        }
                    });
                } else if (secondInterstitial != null) {
                    secondInterstitial.d(activity);
                    secondInterstitial.b(new j_2() {
                        @Override
                        public void a() {
                            Log.e("secadmobadsimp", "onAdDismissedFullScreenContent: ");
                            secondInterstitial = null;
                            loadSecondInterstitial(activity);

                        }

                        @Override
                        public void b(u2.a_2 adError) {
                            // Called when fullscreen content failed to show.
                            secondInterstitial = null;
                            loadSecondInterstitial(activity);
                        }

                        @Override
                        public void c() {
                            // Called when fullscreen content is shown.
                            secondInterstitial = null;

                        }
                    });
                } else {
                    // Both slots empty: both loads start, and nothing is shown on this call.
                    loadFirstInterstitial(activity);
                    showSecondInterstitial(activity);

                }
            }

        }
        // Advanced on every call, including calls the AdmShowclick gate skipped.
        interShowCount = interShowCount + 1;
    }

    /**
     * Same as loadSecondNative but for the first slot: it reads admnativeid and writes firstNative
     * and firstNativeLoadable.
     */
    public static void loadFirstNative(Context context) {
        if (firstNativeLoadable) {
            // Closed before the request so that calls made while it is pending send nothing.
            firstNativeLoadable = false;
            SharedPreferences preferences = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
            String nativeidone = preferences.getString("admnativeid", "ca");
            // Builds the native ad loader for the configured ad unit
            dl client = fl.f.b;
            sw adapterCreator = new sw();
            vl loaderBuilder = new bl(client, context, nativeidone, adapterCreator).d(context, false);
            h3.b_2.c_2 nativeAdListener = new h3.b_2.c_2() {
                @Override
                public void a(h3.b_2 unifiedNativeAd) {
                    Log.e("Firstnativeload", "Firston NativeAdLoaded: ");
                    firstNative = unifiedNativeAd;

                }


            };
            try {
                loaderBuilder.J0(new ez(nativeAdListener));
            } catch (RemoteException ex) {
                p.a_2.y("Failed to add google native ad listener", ex);
            }
            u2.b_2 adListener = new u2.b_2() {
                @Override
                public void c(k_2 loadAdError) {
                    // Reopens the first slot's guard after a failed request; firstNative keeps any
                    // older ad.
                    firstNativeLoadable = true;
                    Log.e("Firstnativeload", "onAdFailedToLoad: ");

                }
            };
            try {
                loaderBuilder.L3(new hk(adListener));
            } catch (RemoteException ex) {
                p.a_2.y("Failed to set AdListener.", ex);
            }
            u2.d_2 adLoader;
            try {
                adLoader = new u2.d_2(context, loaderBuilder.b(), pk.a);
            } catch (RemoteException ex) {
                p.a_2.v("Failed to build AdLoader.", ex);
                adLoader = new u2.d_2(context, new vn(new wn()), pk.a);
            }
            // Counts attempts: incremented before the request is sent.
            firstNativeCount++;
            Log.e("native_kfdfdf", "FirstnativeLoad: " + firstNativeCount);
            nn requestParams = new nn();
            requestParams.d.add("YOUR_TEST_DEVICE_ID");
            on request = new on(requestParams);
            try {
                // A RemoteException here is only logged, and firstNativeLoadable stays false.
                adLoader.c.Y(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException ex) {
                p.a_2.v("Failed to load ad.", ex);
            }
        }

    }

    /**
     * Uses the second slot if it is set, otherwise only starts its load. Unlike
     * showQueuedInterstitial, it has no AdmShowclick gate and notifies no listener.
     */
    public static void showSecondInterstitial(Activity activity) {

        if (secondInterstitial != null) {
            secondInterstitial.d(activity);
            secondInterstitial.b(new j_2() {
                @Override
                public void a() {
                    // Dismissal clears the second slot and requests a new ad for it.
                    secondInterstitial = null;
                    loadSecondInterstitial(activity);
                }

                @Override
                public void b(u2.a_2 adError) {
                    // Called when fullscreen content failed to show.
                    secondInterstitial = null;
                    loadSecondInterstitial(activity);
                }

                @Override
                public void c() {
                    // Called when fullscreen content is shown.
                    secondInterstitial = null;

                }
            });
        } else {
            // Nothing to show: only a load for the second slot is started.
            Log.e("dffdkjfjhdf", "AdmonSecshowIntertial: " + interShowCount);
            loadSecondInterstitial(activity);

        }
    }

    /**
     * Rebinds a native ad into the small template, preferring firstNative. If neither slot has an
     * ad, the views are left unchanged. Both loads run afterwards, second slot first.
     */
    public static void onSmallNativeBack(Context context, TemplateView small_template_view, FrameLayout admobHolder) {
        Log.e("backnative", "SmallnativeBack: ");
        if (firstNative != null) {
            small_template_view.setVisibility(View.VISIBLE);
            small_template_view.setNativeAd(firstNative);
            admobHolder.setVisibility(View.GONE);
            Log.e("native_kfdfdf", firstNative + " Firstnativeshow: " + firstNativeCount);
            // Lets loadFirstNative below request a replacement.
            firstNativeLoadable = true;
        } else if (secondNative != null) {
            small_template_view.setVisibility(View.VISIBLE);
            small_template_view.setNativeAd(secondNative);
            admobHolder.setVisibility(View.GONE);
            secondNativeLoadable = true;
        }

        // Each load sends a request only if its flag was reopened by the binding above or by an
        // earlier failure.
        loadSecondNative(context);
        loadFirstNative(context);
    }


    /**
     * Like onSmallNativeBack, but prefers secondNative. When an ad is bound, it also hides the
     * other ad views and admobHolder and shows big_template_view. With no ad, nothing changes.
     */
    public static void onBigNativeBack(Context context, TemplateView small_template_view, RelativeLayout big_template_view, NativeAdLayout fb_nativeAdLayout, ImageView fbNativeAdContainer, FrameLayout admobHolder) {
        Log.e("backnative", "BignativeBack: ");
        if (secondNative != null) {
            small_template_view.setVisibility(View.VISIBLE);
            small_template_view.setNativeAd(secondNative);
            fb_nativeAdLayout.setVisibility(View.GONE);
            fbNativeAdContainer.setVisibility(View.GONE);
            big_template_view.setVisibility(View.VISIBLE);
            admobHolder.setVisibility(View.GONE);
            // Frees the second slot so that loadSecondNative below requests again.
            secondNativeLoadable = true;

        } else if (firstNative != null) {
            fbNativeAdContainer.setVisibility(View.GONE);
            big_template_view.setVisibility(View.VISIBLE);
            small_template_view.setVisibility(View.VISIBLE);
            small_template_view.setNativeAd(firstNative);
            fb_nativeAdLayout.setVisibility(View.GONE);
            admobHolder.setVisibility(View.GONE);

            Log.e("native_kfdfdf", firstNative + " Firstnativeshow: " + firstNativeCount);
            firstNativeLoadable = true;
        }
        loadSecondNative(context);
        loadFirstNative(context);
    }

    /**
     * Binds firstNative into templateview only on even nativeBackCount values, for example calls
     * 0, 2 and 4. Odd calls, and calls with an empty first slot, leave the views unchanged.
     */
    public static void showNativeAlternating(Context context, TemplateView templateview, NativeAdLayout adContainer) {

        // Only every other call shows the first native ad
        if ((nativeBackCount % 2 == 0)) {
            if (firstNative != null) {
                templateview.setVisibility(View.VISIBLE);
                templateview.setNativeAd(firstNative);
                adContainer.setVisibility(View.GONE);
                Log.e("native_kfdfdf", firstNative + " Firstnativeshow: " + firstNativeCount);
                firstNativeLoadable = true;
            }
        }
        // Advanced even when nothing is bound, so the parity follows the call count.
        nativeBackCount++;
        // Only the first slot is reloaded here; this method never refills secondNative.
        loadFirstNative(context);
    }


}
