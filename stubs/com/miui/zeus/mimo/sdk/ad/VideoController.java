package com.miui.zeus.mimo.sdk.ad;

import android.widget.TextView;

/** Stand-in for the MiMo ad SDK's video controller: the placeholder video shows whether it plays. */
public class VideoController {
    private final TextView mView;

    VideoController(TextView view) {
        mView = view;
    }

    public void start() {
        mView.setText("AD ▶");
    }

    public void pause() {
        mView.setText("AD ❚❚");
    }
}
