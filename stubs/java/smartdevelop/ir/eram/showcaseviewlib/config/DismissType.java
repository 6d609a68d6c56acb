package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * Stand-in for the GuideView showcase library (smartdevelop.ir.eram.showcaseviewlib, served only by
 * JitPack): how a guide is dismissed. anywhere: a tap on any part of the overlay.
 */
public enum DismissType {
    anywhere
}
