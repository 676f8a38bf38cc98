/*
 * Map_Hin's zoomable screen, overriding only mapUrl to load map_english.png.
 */
package in.talmeria.gaya;

public class Map_Eng extends Map_Hin {

    @Override
    String mapUrl() {
        return "file:///android_asset/map_english.png";
    }
}
