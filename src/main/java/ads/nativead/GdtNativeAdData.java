package ads.nativead;

/**
 * One loaded native ad as handed to the mediation SDK (in the list under 50015); its events go
 * to the inherited callback once the mediation SDK has set it.
 */
public final class GdtNativeAdData extends NativeAdHolder {
    public boolean destroyed;
    public GdtNativeEventListener eventListener;
}
