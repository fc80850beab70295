// Stand-in for BlurView's BlurViewFacade (com.github.Dimezis:BlurView, a JitPack library not served here):
// what setupWith returns, to set the blur radius.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);
}
