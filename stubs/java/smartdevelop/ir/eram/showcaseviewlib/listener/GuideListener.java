package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

/**
 * Stand-in for the GuideView showcase library (smartdevelop.ir.eram.showcaseviewlib, served only by
 * JitPack): told when a guide is dismissed, with the guide's view.
 */
public interface GuideListener {
    void onDismiss(View view);
}
