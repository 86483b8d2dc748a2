/*
 * Starts the test application in the order the tests rely on. The manifest's content providers are
 * created and registered first, then the Google sign-in caches are cleared, the click sound is
 * registered, MyData's own startup runs, and finally the Facebook token is cleared.
 */
package stella.genesis.sg;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.facebook.AccessToken;

import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The app as Android starts it: the manifest's content providers (Facebook's and Picasso's
 * initialisation) run before the application, which Robolectric does not do by itself. The click
 * sound is registered so that MediaPlayer.create finds it, and no account is signed in.
 */
public class TestApp extends MyData {
    @Override
    public void onCreate() {
        try {
            // Each provider listed in the manifest is created by reflection, attached to this
            // context and registered under its authority. Attaching runs the provider's onCreate
            // before super.onCreate. Any failure, such as a missing class, stops startup with
            // IllegalStateException.
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).newInstance();
                provider.attachInfo(this, info);
                ShadowContentResolver.registerProviderInternal(info.authority, provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // A new process holds no signed-in account: clear what the previous test left in the
        // libraries' static caches.
        try {
            for (String name : new String[]{"com.google.android.gms.auth.api.signin.internal.Storage",
                    "com.google.android.gms.auth.api.signin.internal.zbn"}) {
                Class<?> cache = Class.forName(name);
                for (Field field : cache.getDeclaredFields()) {
                    // Only static fields whose type is the class itself are set to null, which
                    // drops the cached instance while other statics keep their values. A class
                    // name that no longer resolves throws and fails startup.
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == cache) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The raw click resource's URI is registered with the shadow media player, so creating a
        // player from that resource finds a data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + getPackageName() + "/" + R.raw.click), new ShadowMediaPlayer.MediaInfo(200, 0));
        // Runs after the providers and the cache reset, so MyData's startup sees the state
        // prepared above.
        super.onCreate();
        // Clearing the token after super.onCreate drops any token restored during startup, so
        // every test begins signed out of Facebook.
        AccessToken.setCurrentAccessToken(null);
    }
}
