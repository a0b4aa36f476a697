package com.tornevex.exploreonline.Bhuiyan.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tornevex.exploreonline.Bhuiyan.R;

import java.util.ArrayList;

public class MainMenuBackModel {
    /**
     * Read from the JSON key id. In the channel lists built below, it holds the channel's label
     * rather than a numeric key.
     */
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Read from category_name. The channel factories store each entry's URL here, so for a channel
     * entry getCategoryName returns the URL, not a category.
     */
    @Expose
    @SerializedName("category_name")
    private String categoryName;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Read from deletion_status. Every factory entry below passes an empty string, so in
     * factory-built records it stays empty unless setDeletionStatus or JSON parsing supplies a
     * value.
     */
    @Expose
    @SerializedName("deletion_status")
    private String deletionStatus;



    public String getId() {
        return id;
    }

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

    /**
     * Builds a debug string of all four fields in declaration order. String concatenation turns a
     * null field into the word null, so a record from the no-argument constructor prints id='null'
     * and likewise for the other three.
     */
    @Override
    public String toString() {
        return "MainMenuModel{" +
                "id='" + id + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", status='" + status + '\'' +
                ", deletionStatus='" + deletionStatus + '\'' +
                '}';
    }

    /**
     * Leaves all four fields null, for callers that fill the record through the setters or through
     * reflection-based JSON parsing.
     */
    public MainMenuBackModel() {

    }

    /**
     * Stores the arguments by position: first into id, second into categoryName, third into status
     * and fourth into deletionStatus. No argument is checked, so nulls or empty strings are stored
     * unchanged.
     */
    public MainMenuBackModel(String id, String categoryName,String imageUrl, String deletionStatus) {
        this.id = id;
        this.categoryName = categoryName;
        // The third argument lands in status and is read back through getStatus; the class has no
        // separate image field.
        this.status=imageUrl;
        this.deletionStatus = deletionStatus;
    }

    public static ArrayList<MainMenuBackModel> getMainMenuModelList() {
        ArrayList<MainMenuBackModel> allData=new ArrayList<>();
        // The int from R is converted to text by string concatenation, so status holds a string
        // and must be parsed back if the number is needed.
        allData.add(new MainMenuBackModel("Bangla","Bangla","drawable://" + R.drawable.bangla,""));
        allData.add(new MainMenuBackModel("Hindi","Hindi","drawable://" + R.drawable.hindi,""));
        allData.add(new MainMenuBackModel("English","English","drawable://" + R.drawable.english,""));
        allData.add(new MainMenuBackModel("Sports","Sports","drawable://" + R.drawable.sports,""));
        return allData;
    }


    /**
     * Returns a fresh list of channel entries in the order of the add calls below. Each entry has
     * its label in id, its page URL in categoryName, and empty status and deletionStatus.
     */
    public static ArrayList<MainMenuBackModel> getBdTv() {
        ArrayList<MainMenuBackModel> allData=new ArrayList<>();

        // The argument order puts the label first and the URL second; swapping them would make
        // getId return the URL and getCategoryName return the label.
        allData.add(new MainMenuBackModel("GTV","http://10.100.100.140/tv/dugdugilive/gazitv.php","",""));

        allData.add(new MainMenuBackModel("Masranga","http://10.100.100.140/tv/dugdugilive/maasranga.php","",""));

        allData.add(new MainMenuBackModel("Z Bangla","http://10.100.100.140/tv/dugdugilive/zeebangla.php","",""));

        allData.add(new MainMenuBackModel("Jalsha Movies","http://10.100.100.140/tv/dugdugilive/jalshamovies.php","",""));

        allData.add(new MainMenuBackModel("Z Cinema","http://10.100.100.140/tv/dugdugilive/ZeeCinema.php","",""));

        allData.add(new MainMenuBackModel("Star Jalsha","http://10.100.100.140/tv/dugdugilive/starjalsha.php","",""));

        allData.add(new MainMenuBackModel("Channel 9","http://10.100.100.140/tv/dugdugilive/channel9.php","",""));

        allData.add(new MainMenuBackModel("Colors Bangla","http://10.100.100.140/tv/dugdugilive/ColorsBangla.php","",""));

        allData.add(new MainMenuBackModel("Ekattor TV","http://10.100.100.140/tv/dugdugilive/ekattor.php","",""));

        allData.add(new MainMenuBackModel("Nagorik TV","http://10.100.100.140/tv/dugdugilive/Nagorik_tv.php","",""));

        allData.add(new MainMenuBackModel("Sangeet Bangla","http://10.100.100.140/tv/dugdugilive/SangeetBangla.php","",""));

        allData.add(new MainMenuBackModel("Z Bangla Cinema","http://10.100.100.140/tv/dugdugilive/ZbanglaCinema.php","",""));




        // The adds continue after blank lines with no change in layout; list position follows
        // source order here, so moving a line moves that entry in the returned list.
        allData.add(new MainMenuBackModel("Asian","http://10.100.100.140/tv/dugdugilive/asian.php","",""));


        allData.add(new MainMenuBackModel("ATN Bangla","http://10.100.100.140/tv/dugdugilive/atnbangla.php","",""));

        allData.add(new MainMenuBackModel("ATN News","http://10.100.100.140/tv/dugdugilive/atnnews.php","",""));

        allData.add(new MainMenuBackModel("Bangla TV","http://10.100.100.140/tv/dugdugilive/bangla_tv.php","",""));

        allData.add(new MainMenuBackModel("Bangla Vision","http://10.100.100.140/tv/dugdugilive/banglavision.php","",""));

        allData.add(new MainMenuBackModel("Bijoy TV","http://10.100.100.140/tv/dugdugilive/bijoy_tv.php","",""));

        allData.add(new MainMenuBackModel("Boishakhi","http://10.100.100.140/tv/dugdugilive/boishakhi.php","",""));

        allData.add(new MainMenuBackModel("BTV","http://10.100.100.140/tv/dugdugilive/btv.php","",""));

        allData.add(new MainMenuBackModel("Channel 24","http://10.100.100.140/tv/dugdugilive/channel24.php","",""));

        allData.add(new MainMenuBackModel("Channel I","http://10.100.100.140/tv/dugdugilive/channeli.php","",""));

        allData.add(new MainMenuBackModel("DBC News","http://10.100.100.140/tv/dugdugilive/dbcnews.php","",""));

        allData.add(new MainMenuBackModel("Deepto","http://10.100.100.140/tv/dugdugilive/deepto.php","",""));

        allData.add(new MainMenuBackModel("Desh","http://10.100.100.140/tv/dugdugilive/desh.php","",""));

        allData.add(new MainMenuBackModel("Duronto","http://10.100.100.140/tv/dugdugilive/duronto.php","",""));

        allData.add(new MainMenuBackModel("Ekushey","http://10.100.100.140/tv/dugdugilive/ekushey.php","",""));

        allData.add(new MainMenuBackModel("Gaan Bangla","http://10.100.100.140/tv/dugdugilive/gaanbangla.php","",""));

        allData.add(new MainMenuBackModel("Independent","http://10.100.100.140/tv/dugdugilive/independent.php","",""));

        allData.add(new MainMenuBackModel("Jamuna TV","http://10.100.100.140/tv/dugdugilive/jamunatv.php","",""));

        allData.add(new MainMenuBackModel("Mohona TV","http://10.100.100.140/tv/dugdugilive/mohona.php","",""));

        allData.add(new MainMenuBackModel("Movie Bangla","http://10.100.100.140/tv/dugdugilive/moviebangla.php","",""));

        allData.add(new MainMenuBackModel("My TV","http://10.100.100.140/tv/dugdugilive/mytv.php","",""));

        allData.add(new MainMenuBackModel("News 24","http://10.100.100.140/tv/dugdugilive/news24.php","",""));

        allData.add(new MainMenuBackModel("News Asia","http://10.100.100.140/tv/dugdugilive/news_asia.php","",""));

        allData.add(new MainMenuBackModel("NTV","http://10.100.100.140/tv/dugdugilive/ntv.php","",""));

        allData.add(new MainMenuBackModel("Peace TV","http://10.100.100.140/tv/dugdugilive/peacetv.php","",""));

        allData.add(new MainMenuBackModel("RTV","http://10.100.100.140/tv/dugdugilive/rtv.php","",""));

        allData.add(new MainMenuBackModel("SATV","http://10.100.100.140/tv/dugdugilive/satv.php","",""));

        allData.add(new MainMenuBackModel("SOMOY","http://10.100.100.140/tv/dugdugilive/somoy.php","",""));

        allData.add(new MainMenuBackModel("Sony Aaath","http://10.100.100.140/tv/dugdugilive/sonyaath.php","",""));

        allData.add(new MainMenuBackModel("Z Bangla","http://10.100.100.140/tv/dugdugilive/zeebangla.php","",""));


        // Nothing is cached: the list goes straight to the caller, and each call rebuilds every
        // entry. Changes a caller makes to this list do not affect later calls.
        return allData;
    }

    /**
     * Builds a fresh list with the same layout as the one above, for the sports category. Each URL
     * in categoryName is stored as written, without validation.
     */
    public static ArrayList<MainMenuBackModel> getSportsTv() {
        ArrayList<MainMenuBackModel> allData=new ArrayList<>();

        // Unlike the other entries in this method, this URL names a playlist file directly instead
        // of a .php page, so the URL strings held in categoryName do not all take one form.
        allData.add(new MainMenuBackModel("GTV","http://10.100.100.140:8081/live/gazi/playlist.m3u8","",""));

        allData.add(new MainMenuBackModel("Sony Six","http://10.100.100.140/tv/dugdugilive/sonysix.php","",""));

        allData.add(new MainMenuBackModel("Ten 2","http://10.100.100.140/tv/dugdugilive/ten2.php","",""));

        allData.add(new MainMenuBackModel("ESPN","http://10.100.100.140/tv/dugdugilive/espn.php","",""));

        allData.add(new MainMenuBackModel("Geo Super","http://10.100.100.140/tv/dugdugilive/geosuper.php","",""));

        allData.add(new MainMenuBackModel("PTV","http://10.100.100.140/tv/dugdugilive/ptv.php","",""));

        allData.add(new MainMenuBackModel("Star Sports 1","http://10.100.100.140/tv/dugdugilive/star_sports1.php","",""));

        allData.add(new MainMenuBackModel("Star Sports 2","http://10.100.100.140/tv/dugdugilive/star_sports2.php","",""));

        allData.add(new MainMenuBackModel("Star Select 1","http://10.100.100.140/tv/dugdugilive/starselect1.php","",""));

        allData.add(new MainMenuBackModel("Star Select 2","http://10.100.100.140/tv/dugdugilive/starselect2.php","",""));

        allData.add(new MainMenuBackModel("TEN 1","http://10.100.100.140/tv/dugdugilive/ten1.php","",""));

        allData.add(new MainMenuBackModel("TEN 2","http://10.100.100.140/tv/dugdugilive/ten2.php","",""));

        allData.add(new MainMenuBackModel("TEN 3","http://10.100.100.140/tv/dugdugilive/ten3.php","",""));

        allData.add(new MainMenuBackModel("BEIN 1","http://10.100.100.140/tv/dugdugilive/bein_1.php","",""));

        allData.add(new MainMenuBackModel("BEIN 2","http://10.100.100.140/tv/dugdugilive/bein_2.php","",""));

        allData.add(new MainMenuBackModel("BEIN 3","http://10.100.100.140/tv/dugdugilive/bein_3.php","",""));

        allData.add(new MainMenuBackModel("BEIN 4","http://10.100.100.140/tv/dugdugilive/bein_4.php","",""));

        allData.add(new MainMenuBackModel("BEIN LA LIGA","http://10.100.100.140/tv/dugdugilive/bein_laliga.php","",""));


        return allData;
    }
    /**
     * Builds a new list in the same layout: label in id, page URL in categoryName, and empty
     * status and deletionStatus, in the order of the add calls.
     */
    public static ArrayList<MainMenuBackModel> getEnglishTv() {
        ArrayList<MainMenuBackModel> allData=new ArrayList<>();


        allData.add(new MainMenuBackModel("Nat Geo","http://10.100.100.140/tv/dugdugilive/NatGeo.php","",""));

        allData.add(new MainMenuBackModel("Zee Studio","http://10.100.100.140/tv/dugdugilive/ZeeStudio.php","",""));



        allData.add(new MainMenuBackModel("BBC","http://10.100.100.140/tv/dugdugilive/bbc.php","",""));

        allData.add(new MainMenuBackModel("CN","http://10.100.100.140/tv/dugdugilive/cn.php","",""));

        allData.add(new MainMenuBackModel("Discovery","http://10.100.100.140/tv/dugdugilive/discovery.php","",""));

        allData.add(new MainMenuBackModel("Fox Movies","http://10.100.100.140/tv/dugdugilive/foxmovies.php","",""));

        allData.add(new MainMenuBackModel("HBO","http://10.100.100.140/tv/dugdugilive/hbo.php","",""));

        allData.add(new MainMenuBackModel("Living Foodz","http://10.100.100.140/tv/dugdugilive/living_foodz.php","",""));

        allData.add(new MainMenuBackModel("Sony Pix","http://10.100.100.140/tv/dugdugilive/sonypix.php","",""));

        allData.add(new MainMenuBackModel("Star Movies","http://10.100.100.140/tv/dugdugilive/starmovies.php","",""));


        allData.add(new MainMenuBackModel("WB","http://10.100.100.140/tv/dugdugilive/wb.php","",""));

        allData.add(new MainMenuBackModel("Z Cafe","http://10.100.100.140/tv/dugdugilive/zeecafe.php","",""));


        return allData;
    }
    /**
     * Builds a new list of channel entries in the same layout. Entries are appended in source
     * order, and no step here removes repeated labels or URLs.
     */
    public static ArrayList<MainMenuBackModel> getHindiTv() {
        ArrayList<MainMenuBackModel> allData=new ArrayList<>();


        allData.add(new MainMenuBackModel("Star Plus","http://10.100.100.140/tv/dugdugilive/StarPlus.php","",""));

        allData.add(new MainMenuBackModel("Star Gold","http://10.100.100.140/tv/dugdugilive/StarGold.php","",""));

        allData.add(new MainMenuBackModel("9x Jalwa","http://10.100.100.140/tv/dugdugilive/9x_jalwa.php","",""));

        allData.add(new MainMenuBackModel("And Pics","http://10.100.100.140/tv/dugdugilive/andpics.php","",""));

        allData.add(new MainMenuBackModel("Life OK","http://10.100.100.140/tv/dugdugilive/LifeOK.php","",""));

        allData.add(new MainMenuBackModel("Rishtey Cine","http://10.100.100.140/tv/dugdugilive/RishteyCine.php","",""));

        allData.add(new MainMenuBackModel("Sony TV","http://10.100.100.140/tv/dugdugilive/SonyTV.php","",""));

        allData.add(new MainMenuBackModel("Z Cinema","http://10.100.100.140/tv/dugdugilive/ZeeCinema.php","",""));

        allData.add(new MainMenuBackModel("Z Classic","http://10.100.100.140/tv/dugdugilive/ZeeClassic.php","",""));

        allData.add(new MainMenuBackModel("Z TV","http://10.100.100.140/tv/dugdugilive/ZeeTV.php","",""));



        // Blank lines between groups of adds do not change the result; the entries after them
        // simply follow the earlier ones in the list.
        allData.add(new MainMenuBackModel("Colors TV","http://10.100.100.140/tv/dugdugilive/colors.php","",""));

        allData.add(new MainMenuBackModel("Dhoom","http://10.100.100.140/tv/dugdugilive/dhoom.php","",""));

        allData.add(new MainMenuBackModel("Discovery","http://10.100.100.140/tv/dugdugilive/discovery.php","",""));

        allData.add(new MainMenuBackModel("E24","http://10.100.100.140/tv/dugdugilive/e24.php","",""));



        allData.add(new MainMenuBackModel("HUM","http://10.100.100.140/tv/dugdugilive/hum.php","",""));

        allData.add(new MainMenuBackModel("Movies OK","http://10.100.100.140/tv/dugdugilive/movies_ok.php","",""));

        allData.add(new MainMenuBackModel("MTV","http://10.100.100.140/tv/dugdugilive/mtv.php","",""));

        allData.add(new MainMenuBackModel("Music India","http://10.100.100.140/tv/dugdugilive/music_india.php","",""));

        allData.add(new MainMenuBackModel("Sony Sab","http://10.100.100.140/tv/dugdugilive/sony_sab.php","",""));

        allData.add(new MainMenuBackModel("Sony Max","http://10.100.100.140/tv/dugdugilive/sonymax.php","",""));

        allData.add(new MainMenuBackModel("Zing","http://10.100.100.140/tv/dugdugilive/zing.php","",""));

        allData.add(new MainMenuBackModel("Zoom TV","http://10.100.100.140/tv/dugdugilive/zoom_tv.php","",""));

        allData.add(new MainMenuBackModel("Z ETC","http://10.100.100.140/tv/dugdugilive/Zetc.php","",""));

        allData.add(new MainMenuBackModel("B4U Movies","http://10.100.100.140/tv/dugdugilive/b4u_movies.php","",""));




        // Returns the newly built list. It is never empty, because every add call above runs
        // unconditionally.
        return allData;
    }


}//end of main class
