/*
 * Checks that MyFirebaseMessagingService turns both notification-style and data-only push messages
 * into one posted notification with the right title, text, channel and tap target.
 */
package stella.genesis.sg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    /** Hands a push message to the service as Firebase's receiver does, and returns what is shown. */
    static Notification receive(String id, String title, String body, String pictureUrl) {
        // Title and body go under the notification keys, and a picture address rides along as
        // plain data.
        return receive(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", id).putExtra("from", "123456789012")
                .putExtra("gcm.n.e", "1").putExtra("gcm.notification.title", title)
                .putExtra("gcm.notification.body", body).putExtra("picture_url", pictureUrl));
    }

    static Notification receive(Intent message) {
        // The service is created and given the intent directly through handleIntent, with no
        // running receiver.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(message);
        ShadowNotificationManager shown = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // Exactly one notification must be posted in all, not merely one new one.
        assertEquals(1, shown.size());
        return shown.getNotification(0);
    }

    @Test
    public void messageBecomesANotificationThatOpensHome() {
        Notification sale = receive("m1", "Sale", "20% off all oils", "");
        assertEquals("Sale", shadowOf(sale).getContentTitle().toString());
        assertEquals("20% off all oils", shadowOf(sale).getContentText().toString());
        // The posted notification must use the channel named "channel_id".
        assertEquals("channel_id", sale.getChannelId());
        Intent opens = shadowOf(sale.contentIntent).getSavedIntent();
        assertEquals(Main2Activity.class.getName(), opens.getComponent().getClassName());

        // A second message still leaves one notification in all, so it must take the first one's
        // place; it also carries a picture address, and its title must still show.
        Notification next = receive("m2", "New", "Vape juice is back", "http://localhost:1/none.png");
        assertEquals("New", shadowOf(next).getContentTitle().toString());
    }

    @Test
    public void dataOnlyMessageIsShownWithItsDataTitleAndBody() {
        // No notification keys at all: title and body arrive only as plain data extras and must
        // still be shown.
        Notification restock = receive(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m3").putExtra("from", "123456789012")
                .putExtra("title", "Restock").putExtra("body", "Gummies are back"));
        assertEquals("Restock", shadowOf(restock).getContentTitle().toString());
        assertEquals("Gummies are back", shadowOf(restock).getContentText().toString());
    }
}
