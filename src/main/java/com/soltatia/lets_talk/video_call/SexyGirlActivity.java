/*
 * Screen of three image tiles and a back button. Each is wired to a SexyGirlClickListener or
 * SexyGirlVideoClickListener constructed with this activity and either NO_SELECTION or 1. Back
 * presses finish with the exit transition.
 */
package com.soltatia.lets_talk.video_call;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SexyGirlClickListener;
import ui.SexyGirlVideoClickListener;

public class SexyGirlActivity extends AppCompatActivity {
    public ImageView liveVideoChatImage,voovVideoImage,vliveChatImage;
    /**
     * Value 0, handed to the back button's listener and the live video chat image's listener.
     */
    public static final int NO_SELECTION = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sexy_girl);
        liveVideoChatImage=findViewById(R.id.iv_live_video_chat);
        voovVideoImage=findViewById(R.id.iv_voov_video);
        vliveChatImage=findViewById(R.id.iv_vlive_chat);

        findViewById(R.id.back)
                .setOnClickListener(new SexyGirlClickListener(this, NO_SELECTION));

        liveVideoChatImage.setOnClickListener(new SexyGirlVideoClickListener(this,NO_SELECTION));
         vliveChatImage.setOnClickListener(new SexyGirlClickListener(this, 1));
        voovVideoImage.setOnClickListener(new SexyGirlVideoClickListener(this, 1));



    }





    @Override
    public void onBackPressed() {

        finishAfterTransition();

    }

}
