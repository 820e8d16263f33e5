package app.clippath;

/** A code typed on a key pad, at most six characters (MultiClickListener mode 13). */
public interface SelectedClipPathView {
    String getUsCityCode();

    void setUsCityCode(String code);

    /** Shows the entries that match the code typed so far. */
    void refreshCityList();
}
