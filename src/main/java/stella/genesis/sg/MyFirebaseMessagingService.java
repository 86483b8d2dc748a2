/*
 * Turns each incoming push message into a system notification that opens Main2Activity when
 * tapped. The title and body come from the message's notification part when it has one, and from
 * its data map otherwise. When the data carries a picture_url, the picture is downloaded and
 * added. On Android 8.0 and later the notification channel is created before posting.
 */
package stella.genesis.sg;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        sendNotification(remoteMessage.getNotification(), remoteMessage.getData());
    }

    private void sendNotification(RemoteMessage.Notification messageBodyNotification, Map<String, String> messageBodyData)
    {
        // A data-only message has no notification part; its data then holds the title and body.
        String title = messageBodyNotification != null ? messageBodyNotification.getTitle() : messageBodyData.get("title");
        String body = messageBodyNotification != null ? messageBodyNotification.getBody() : messageBodyData.get("body");
        Bitmap largeIcon = BitmapFactory.decodeResource( getResources(), R.mipmap.ic_launcher );

        Intent intent= new Intent(this, Main2Activity.class);
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_ONE_SHOT this intent can be sent only once, so the tap that opens the activity
        // uses it up.
        PendingIntent  pendingIntent= PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_ONE_SHOT);

        // This channel id must equal CHANNEL_ID below, or the notification goes to a channel that
        // was never created. On Android 8.0 and later, sound, lights and vibration come from the
        // channel rather than from these builder calls.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "channel_id")
                        .setContentTitle( title )
                        .setContentText( body )
                        .setAutoCancel( true )
                        .setSound( RingtoneManager.getDefaultUri( RingtoneManager.TYPE_NOTIFICATION ) )
                        .setContentIntent( pendingIntent )
                        .setContentInfo( title )
                        .setLargeIcon( largeIcon )
                        .setColor( Color.RED )
                        .setLights( Color.RED,1000,300 )
                        .setDefaults( Notification.DEFAULT_VIBRATE  )
                        .setSmallIcon( R.mipmap.ic_launcher );

        try{
            String picture_url = messageBodyData.get("picture_url");
            // The download runs synchronously on the thread handling the message, so a slow server
            // delays the whole notification.
            if(picture_url != null && !"".equals( picture_url )) {
                URL url =new URL(picture_url);
                Bitmap bigPicture;
                try (InputStream in = url.openConnection().getInputStream()) {
                    bigPicture = BitmapFactory.decodeStream( in );
                }

                notificationBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture( bigPicture )
                                .setSummaryText( body )
                );
            }

        }catch (IOException e){
            // A malformed URL or a failed download ends up here, and the notification is still
            // posted, just without the big picture.
            e.printStackTrace();
        }

        NotificationManager
                notificationManager = (NotificationManager) getSystemService( NOTIFICATION_SERVICE );

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
        {
            //Android 8.0 and later needs a notification channel, otherwise the notification is not shown

            String CHANNEL_ID="channel_id";
            String CHANNEL_NAME="channel_name";
            String CHANNEL_DESC="channel description";

            int importance= NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel= new NotificationChannel( CHANNEL_ID,CHANNEL_NAME,importance );
            notificationChannel.setDescription( CHANNEL_DESC );
            notificationChannel.setShowBadge( true );
            notificationChannel.canShowBadge();
            notificationChannel.enableLights( true );
            notificationChannel.setLightColor( Color.RED );
            notificationChannel.enableVibration( true );
            // The pattern alternates off and on in milliseconds: wait 100, vibrate 200, wait 300,
            // vibrate 400, wait 500.
            notificationChannel.setVibrationPattern( new long[]{100,200,300,400,500 } );
            // Creating a channel whose id already exists does not fail, so this can run for every
            // message.
            notificationManager.createNotificationChannel( notificationChannel );
        }
        // Every notification uses id 0, so a new message replaces the one still showing instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());

    }
}
