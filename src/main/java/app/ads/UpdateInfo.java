package app.ads;

/** One entry of the splash ad list: only its image and its link are kept. */
public class UpdateInfo {
    public String adImage;
    public String adUrl;

    /**
     * The other five arguments are accepted and discarded.
     */
    public UpdateInfo(int id, String title, String desc, int type, int position, String adImage, String adUrl) {
        this.adImage = adImage;
        this.adUrl = adUrl;
    }
}
