/*
 * Holds one menu or channel entry as four string fields that Gson maps to JSON keys, and supplies
 * hard-coded lists of such entries. Each static factory builds a new ArrayList on every call
 * through the four-argument constructor, so a caller may reorder or edit its result without
 * affecting any other call. The fields mean different things in different lists: the main menu
 * list puts a label in id and categoryName and an image reference in status, while every channel
 * list puts a display name in id and a stream URL in categoryName and leaves status and
 * deletionStatus empty. No state is shared between calls, and no call order is required.
 */
package com.tornevex.exploreonline.Bhuiyan.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevex.exploreonline.Bhuiyan.R;

import java.util.ArrayList;

/**
 * Serves both as a JSON-mapped record and as a container of fixed catalogues, so check which list
 * an instance came from before reading meaning into its fields.
 */
public class MainMenuModel {
    /**
     * Mapped from the JSON key "id"; in the hard-coded channel lists it carries the human-readable
     * channel name rather than a numeric key.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Mapped from the JSON key "category_name"; in the channel lists it holds the stream URL, so
     * code that plays a channel reads this field, not id.
     */
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * Mapped from the JSON key "status"; in the channel lists it is always the empty string, and
     * only the main menu list fills it.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Mapped from the JSON key "deletion_status"; every hard-coded entry passes the empty string
     * here, so a value other than "" or null can only come from JSON or from the setter.
     */
    @SerializedName("deletion_status")
    @Expose
    private String deletionStatus;

    public String getId() {
        return id;
    }

    /**
     * Setters store the argument as given, with no checks, so null or empty values are accepted
     * and are only noticed by whoever reads the field later.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeletionStatus() {
        return deletionStatus;
    }

    public void setDeletionStatus(String deletionStatus) {
        this.deletionStatus = deletionStatus;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, and string concatenation turns a null field into the
        // text null, so an entry built by the no-argument constructor prints as id='null' and so
        // on.
        return "MainMenuModel{" +
                "id='" + id + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", status='" + status + '\'' +
                ", deletionStatus='" + deletionStatus + '\'' +
                '}';
    }

    /**
     * Parameter order is id, categoryName, status, deletionStatus; all four are Strings, so
     * swapping two arguments still compiles, and every factory below depends on this exact order.
     */
    public MainMenuModel(String id, String categoryName, String status, String deletionStatus) {
        this.id = id;
        this.categoryName = categoryName;
        this.status = status;
        this.deletionStatus = deletionStatus;
    }

    /**
     * Leaves all four fields null, so an instance filled by Gson from JSON that lacks a key keeps
     * null for it, unlike the hard-coded entries, which use "".
     */
    public MainMenuModel() {

    }

    // The status field holds the drawable resource of the menu image.
    public static ArrayList<MainMenuModel> getMainMenuModelList(){
        // Returns five entries in insertion order, which is the order a list built from them will
        // show; id and categoryName carry the same label for each entry.
        ArrayList<MainMenuModel> mainMenuModelArrayList = new ArrayList<MainMenuModel>();
        mainMenuModelArrayList.add(new MainMenuModel("Bangla","Bangla","drawable://" + R.drawable.bangla,""));
        mainMenuModelArrayList.add(new MainMenuModel("Hindi","Hindi","drawable://" + R.drawable.hindi,""));
        mainMenuModelArrayList.add(new MainMenuModel("English","English","drawable://" + R.drawable.english,""));
        mainMenuModelArrayList.add(new MainMenuModel("Sports","Sports","drawable://" + R.drawable.sports,""));
        mainMenuModelArrayList.add(new MainMenuModel("Kolkata","Kolkata","drawable://" + R.drawable.kolkata,""));

        // The caller receives a new list each time, so changes made to it do not carry over to
        // later calls.
        return mainMenuModelArrayList;
    }

    /**
     * Returns 31 channel entries in insertion order; each uses id as the display name and
     * categoryName as the stream URL, with empty status, so these entries have no image reference.
     */
    public static ArrayList<MainMenuModel> getBdTv(){
        ArrayList<MainMenuModel> mainMenuModelArrayList = new ArrayList<MainMenuModel>();
        // Every URL in this list uses the same server and port and differs only in the path
        // segment before /playlist.m3u8, so moving the server means editing each line.
        mainMenuModelArrayList.add(new MainMenuModel("GTV","http://10.100.100.140:8081/live/gazi/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("GTV 2","http://10.100.100.140:8081/live/gazitv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Masranga","http://10.100.100.140:8081/live/maasranga/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Channel 9","http://10.100.100.140:8081/live/channel9/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Ekattor TV","http://10.100.100.140:8081/live/ekattor/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Nagorik TV","http://10.100.100.140:8081/live/nagorik/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Ananda TV","http://10.100.100.140:8081/live/anandatv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Asian","http://10.100.100.140:8081/live/asian/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("ATN Bangla","http://10.100.100.140:8081/live/atnbangla/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("ATN News","http://10.100.100.140:8081/live/atnnews/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Bangla TV","http://10.100.100.140:8081/live/banglatv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Bangla Vision","http://10.100.100.140:8081/live/banglavision/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Boishakhi","http://10.100.100.140:8081/live/boishakhi/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("BTV","http://10.100.100.140:8081/live/btv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Channel 24","http://10.100.100.140:8081/live/channel24/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Channel I","http://10.100.100.140:8081/live/channeli/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("DBC News","http://10.100.100.140:8081/live/dbc/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Deepto","http://10.100.100.140:8081/live/deepto/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Desh","http://10.100.100.140:8081/live/desh/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Duronto","http://10.100.100.140:8081/live/duronto/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Ekushey","http://10.100.100.140:8081/live/ekushey/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Gaan Bangla","http://10.100.100.140:8081/live/gaanbangla/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Independent","http://10.100.100.140:8081/live/independent/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Jamuna TV","http://10.100.100.140:8081/live/jamuna/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Mohona TV","http://10.100.100.140:8081/live/mohona/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("My TV","http://10.100.100.140:8081/live/mytv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("News 24","http://10.100.100.140:8081/live/news24/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("NTV","http://10.100.100.140:8081/live/ntv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Peace TV","http://10.100.100.140:8081/live/peacetv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("RTV","http://10.100.100.140:8081/live/rtv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("SOMOY","http://10.100.100.140:8081/live/somoy/playlist.m3u8","",""));

        // A fresh list is built per call, so the entries are rebuilt on every request.
        return mainMenuModelArrayList;
    }

    /**
     * Returns 23 channel entries in the same name-then-URL layout as the other channel lists,
     * again with empty status and deletionStatus.
     */
    public static ArrayList<MainMenuModel> getSportsTv(){
        ArrayList<MainMenuModel> mainMenuModelArrayList = new ArrayList<MainMenuModel>();
        // The path segment in a URL is not always formed from the display name, so a URL cannot be
        // derived from id and must be kept together with its entry when editing.
        mainMenuModelArrayList.add(new MainMenuModel("Sony Six","http://10.100.100.140:8081/live/sonysix/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("ESPN","http://10.100.100.140:8081/live/espn/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Astro Cricket","http://10.100.100.140:8081/live/osn/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("PTV","http://10.100.100.140:8081/live/ptv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Star Sports 1","http://10.100.100.140:8081/live/starsports1/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Star Sports 2","http://10.100.100.140:8081/live/starsports2/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Geo Super","http://10.100.100.140:8081/live/geosuper/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Star Select 1","http://10.100.100.140:8081/live/starselect1/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Star Select 2","http://10.100.100.140:8081/live/starselect2/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Sky Cricket","http://10.100.100.140:8081/live/skycricket/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Sky Sports","http://10.100.100.140:8081/live/skypremier/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Sky Football","http://10.100.100.140:8081/live/sky-football/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Sky Premier","http://10.100.100.140:8081/live/skyfootball/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Willow","http://10.100.100.140:8081/live/willow/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("TEN 1","http://10.100.100.140:8081/live/ten1/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("TEN 2","http://10.100.100.140:8081/live/ten2/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("TEN 3","http://10.100.100.140:8081/live/ten3/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("BEIN Sports","http://10.100.100.140:8081/live/bein-usa/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("BEIN 1","http://10.100.100.140:8081/live/BeinSports1/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("BEIN 2","http://10.100.100.140:8081/live/BeinSports2/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("BEIN 3","http://10.100.100.140:8081/live/BeinSports3/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("BEIN 4","http://10.100.100.140:8081/live/BeinSports4/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("BEIN Sports EA","http://10.100.100.140:8081/live/bein-laliga/playlist.m3u8","",""));

        // Insertion order above is the order callers see, since nothing sorts the list.
        return mainMenuModelArrayList;
    }

    /**
     * Returns 16 channel entries with the display name in id and the stream URL in categoryName;
     * status and deletionStatus stay empty.
     */
    public static ArrayList<MainMenuModel> getEnglishTv(){
        ArrayList<MainMenuModel> mainMenuModelArrayList = new ArrayList<MainMenuModel>();
        mainMenuModelArrayList.add(new MainMenuModel("Nick","http://10.100.100.140:8081/live/nick/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Cartoon Network","http://10.100.100.140:8081/live/cn/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Nat Geo","http://10.100.100.140:8081/live/zeestudio/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Nat Geo People","http://10.100.100.140:8081/live/NatGeo/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Discovery","http://10.100.100.140:8081/live/discovery/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Fox Movies","http://10.100.100.140:8081/live/foxmovies/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("HBO","http://10.100.100.140:8081/live/hbo/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Sony Pix","http://10.100.100.140:8081/live/sonypix/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Star Movies","http://10.100.100.140:8081/live/starmovies/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Star World","http://10.100.100.140:8081/live/zeecafe/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("BBC Earth","http://10.100.100.140:8081/live/bbcearth/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("MN Movies","http://10.100.100.140:8081/live/sonyleplex/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("And Flix","http://10.100.100.140:8081/live/andflix/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("And Prive","http://10.100.100.140:8081/live/andprive/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("AXN","http://10.100.100.140:8081/live/axn/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Animal Planet","http://10.100.100.140:8081/live/AnimalPlanet/playlist.m3u8","",""));

        // Returns a new list, so callers cannot alter the catalogue seen by later calls.
        return mainMenuModelArrayList;
    }


    /**
     * Returns 8 channel entries in the shared name-then-URL layout, with empty image and deletion
     * fields.
     */
    public static ArrayList<MainMenuModel> getKolkataTv(){
        ArrayList<MainMenuModel> mainMenuModelArrayList = new ArrayList<MainMenuModel>();
        mainMenuModelArrayList.add(new MainMenuModel("Zee Bangla","http://10.100.100.140:8081/live/zeebangla/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Star Jalsha","http://10.100.100.140:8081/live/starjalsa/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Jalsha Movies","http://10.100.100.140:8081/live/jalshamovies/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Sony Aath","http://10.100.100.140:8081/live/sonyaath/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Colors Bangla","http://10.100.100.140:8081/live/colorsbangla/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Zee Cinema","http://10.100.100.140:8081/live/zeebanglacinema/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Sangeet Bangla","http://10.100.100.140:8081/live/sangeetbangla/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Dhoom Music","http://10.100.100.140:8081/live/dhoom/playlist.m3u8","",""));

        return mainMenuModelArrayList;
    }

    /**
     * Returns 27 channel entries; as in the other channel lists, id is the label shown and
     * categoryName is what a player opens.
     */
    public static ArrayList<MainMenuModel> getHindiTv(){
        ArrayList<MainMenuModel> mainMenuModelArrayList = new ArrayList<MainMenuModel>();
        mainMenuModelArrayList.add(new MainMenuModel("Star Plus","http://10.100.100.140:8081/live/starplus/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("9x Jalwa","http://10.100.100.140:8081/live/9xjalwa/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("E24 Music","http://10.100.100.140:8081/live/e24/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Music India","http://10.100.100.140:8081/live/musicindia/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Rishtey Cine","http://10.100.100.140:8081/live/rishteycineplex/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Sony TV","http://10.100.100.140:8081/live/sony/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Z Cinema","http://10.100.100.140:8081/live/zeecinema/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Z TV","http://10.100.100.140:8081/live/zeetv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Colors TV","http://10.100.100.140:8081/live/colors/playlist.m3u8","",""));
        // This URL has a different shape from the others, with no port and no playlist.m3u8
        // ending, so code that opens categoryName must not assume every entry is an HLS playlist.
        mainMenuModelArrayList.add(new MainMenuModel("Dhoom","http://10.100.100.140/tv/dugdugilive/dhoom.php","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Zing","http://10.100.100.140:8081/live/zing/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Star Gold","http://10.100.100.140:8081/live/stargold/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Star Bharat","http://10.100.100.140:8081/live/lifeok/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Bflix","http://10.100.100.140:8081/live/moviesok/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Sony Max","http://10.100.100.140:8081/live/sonymax/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Sony Sab","http://10.100.100.140:8081/live/sonysab/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("B4U Music","http://10.100.100.140:8081/live/b4umovies/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("AND Pictures","http://10.100.100.140:8081/live/andpic/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("AND TV","http://10.100.100.140:8081/live/andtv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Zee ETC","http://10.100.100.140:8081/live/zetc/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Zee Classic","http://10.100.100.140:8081/live/zeeclassic/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Zoom","http://10.100.100.140:8081/live/zoom/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Maasti","http://10.100.100.140:8081/live/mtv/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("9x Music","http://10.100.100.140:8081/live/9xm/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("B4U Music","http://10.100.100.140:8081/live/b4u/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Hungama","http://10.100.100.140:8081/live/mtunes/playlist.m3u8","",""));
        mainMenuModelArrayList.add(new MainMenuModel("Bolly Hitz","http://10.100.100.140:8081/live/bindass/playlist.m3u8","",""));

        // Entries come back in insertion order, one new list per call.
        return mainMenuModelArrayList;
    }
}
