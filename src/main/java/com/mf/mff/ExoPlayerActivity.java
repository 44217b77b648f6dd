/*
 * Plays the intent's "url" video on a SurfaceView with the intent's "subtitle" file attached as a
 * SubRip text track. The player is built, given the media item and started in onCreate, and
 * released in onDestroy. Subtitle cues are not drawn by the player: a TextOutput listener copies
 * them into a TextView under the video.
 */
package com.mf.mff;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;
import java.util.List;

/**
 * Plays "url" with the "subtitle" file side-loaded as a text track whose cues show under the video.
 */
public class ExoPlayerActivity extends AppCompatActivity {

    /**
     * Created in onCreate and released in onDestroy, so it lives exactly as long as the activity.
     */
    SimpleExoPlayer player;
    TextView subtitleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exoplayer);
        subtitleText = (TextView) findViewById(R.id.txt_subtitle);

        player = new SimpleExoPlayer.Builder(this).build();
        player.setVideoSurfaceView((SurfaceView) findViewById(R.id.video_surface));
        player.addTextOutput(new TextOutput() {
            @Override
            public void onCues(List<Cue> cues) {
                // Only the first cue of each batch is shown. An empty list clears the text, so a
                // gap between subtitle lines leaves the view blank.
                subtitleText.setText(cues.isEmpty() ? "" : cues.get(0).text);
            }
        });

        // SubRip format with no language set; the default selection flag lets the player select
        // this track without the user picking it.
        MediaItem.Subtitle subtitle = new MediaItem.Subtitle(Uri.parse(getIntent().getStringExtra("subtitle")),
                MimeTypes.APPLICATION_SUBRIP, null, C.SELECTION_FLAG_DEFAULT);
        player.setMediaItem(new MediaItem.Builder()
                .setUri(getIntent().getStringExtra("url"))
                .setSubtitles(Collections.singletonList(subtitle))
                .build());
        // prepare only after setMediaItem, so the player has something to load; play then starts
        // as soon as enough is buffered.
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
