/*
 * Loads banners and paces interstitials. The constructor calls n_2.a with the context and, when
 * asked, puts an a_2 with empty methods in interstitialAd so that the first showInterstitial call
 * has an object to show. showInterstitial shows on alternate calls using the static
 * AdConfig.showCount. After each show it requests a new interstitial, whose callback either
 * replaces the field or clears it.
 */
package app.converter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.zenlenor.lengthconverter.R;

import e1.f_2;
import e1.k_2;
import e1.l_2;
import e1.n_2;

import o1.a_2;

public class AdManager {
    String tag = "AdShower";

    a_2 interstitialAd;
    Context context;
    public AdManager(Context c, boolean loadIntertitials){
        // onInitialized ignores the status it receives.
        n_2.a(c, AdManager::onInitialized);
        context = c;
        if(loadIntertitials){
            interstitialAd = new a_2() {
                @Override
                public void b(k_2 interstitialAdLoadCallback) {

                }

                @Override
                public void c(boolean b) {

                }

                @Override
                public void d(Activity activity) {

                }
            };
        }

    }
    private static void onInitialized(j1.b_2 status){

    }

    public void showInterstitial(Activity activity){
        if(interstitialAd!=null){
            //show on every second call.
            if(AdConfig.showCount == 0)
            {
                interstitialAd.d(activity);
                AdConfig.showCount++;
                loadInterstitial();
            }else if(AdConfig.showCount >0){
                AdConfig.showCount++;
            }
            // Trace: call 1 shows and sets 1, call 2 sets 2 and is reset to 0, and call 3 shows
            // again. The counter is static, so all AdManager instances share this rhythm.
            if(AdConfig.showCount ==2 )
                AdConfig.showCount = 0;
        }
    }

    public void loadBanner(AdView adView){
        f_2 adRequest = new f_2.a_2().c();
        adRequest.a(context);
        adView.b(adRequest);

        Log.d("AdMobBanner", "true");
    }
    public void loadInterstitial(){
        f_2 adRequest = new f_2.a_2().c();
        adRequest.a(context);
        // The ad unit id comes from the string resource intertitial_ad_unit_id, and the callback
        // below writes its result into the same field that showInterstitial reads.
        a_2.a(context, context.getResources().getString(R.string
                        .intertitial_ad_unit_id),
                adRequest, new o1.b_2() {
                    @Override
                    public void b(a_2 interstitialAd) {
                        AdManager.this.interstitialAd = interstitialAd;
                        Log.d("AdMobIntertitialsLoaded", interstitialAd.toString());
                    }

                    @Override
                    public void a(l_2 loadAdError) {
                        // While the field is null, showInterstitial skips everything including its
                        // own reload, so only a direct loadInterstitial call refills it.
                        AdManager.this.interstitialAd = null;
                        Log.d("AdMobIntertitialsError", loadAdError.toString());
                    }
                });
    }
}
