package ads.nativead;

import com.qq.e.comm.util.AdError;

/**
 * The GDT error as the mediation SDK gets it (under 50006).
 */
public final class GdtAdError {
    public final int code;
    public final String message;

    public GdtAdError(AdError adError) {
        this.code = adError != null ? adError.getErrorCode() : -1;
        this.message = adError != null ? adError.getErrorMsg() : null;
    }
}
