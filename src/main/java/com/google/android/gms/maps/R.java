package com.google.android.gms.maps;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int ambientEnabled = 2130903089;

    public static int backgroundColor = 2130903115;

    public static int cameraBearing = 2130903204;

    public static int cameraMaxZoomPreference = 2130903205;

    public static int cameraMinZoomPreference = 2130903206;

    public static int cameraTargetLat = 2130903207;

    public static int cameraTargetLng = 2130903208;

    public static int cameraTilt = 2130903209;

    public static int cameraZoom = 2130903210;

    public static int latLngBoundsNorthEastLatitude = 2130903698;

    public static int latLngBoundsNorthEastLongitude = 2130903699;

    public static int latLngBoundsSouthWestLatitude = 2130903700;

    public static int latLngBoundsSouthWestLongitude = 2130903701;

    public static int liteMode = 2130903797;

    public static int mapColorScheme = 2130903802;

    public static int mapId = 2130903803;

    public static int mapType = 2130903804;

    public static int uiCompass = 2130904379;

    public static int uiMapToolbar = 2130904380;

    public static int uiRotateGestures = 2130904381;

    public static int uiScrollGestures = 2130904382;

    public static int uiScrollGesturesDuringRotateOrZoom = 2130904383;

    public static int uiTiltGestures = 2130904384;

    public static int uiZoomControls = 2130904385;

    public static int uiZoomGestures = 2130904386;

    public static int useViewLifecycle = 2130904391;

    public static int zOrderOnTop = 2130904423;

    private attr() {
    }
  }

  public static final class id {
    public static int dark = 2131231040;

    public static int follow_system = 2131231105;

    public static int hybrid = 2131231139;

    public static int light = 2131231324;

    public static int none = 2131231591;

    public static int normal = 2131231592;

    public static int satellite = 2131231697;

    public static int terrain = 2131231815;

    private id() {
    }
  }

  public static final class styleable {
    public static int MapAttrs_ambientEnabled = 0;

    public static int MapAttrs_backgroundColor = 1;

    public static int MapAttrs_cameraBearing = 2;

    public static int MapAttrs_cameraMaxZoomPreference = 3;

    public static int MapAttrs_cameraMinZoomPreference = 4;

    public static int MapAttrs_cameraTargetLat = 5;

    public static int MapAttrs_cameraTargetLng = 6;

    public static int MapAttrs_cameraTilt = 7;

    public static int MapAttrs_cameraZoom = 8;

    public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;

    public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;

    public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;

    public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;

    public static int MapAttrs_liteMode = 13;

    public static int MapAttrs_mapColorScheme = 14;

    public static int MapAttrs_mapId = 15;

    public static int MapAttrs_mapType = 16;

    public static int MapAttrs_uiCompass = 17;

    public static int MapAttrs_uiMapToolbar = 18;

    public static int MapAttrs_uiRotateGestures = 19;

    public static int MapAttrs_uiScrollGestures = 20;

    public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 21;

    public static int MapAttrs_uiTiltGestures = 22;

    public static int MapAttrs_uiZoomControls = 23;

    public static int MapAttrs_uiZoomGestures = 24;

    public static int MapAttrs_useViewLifecycle = 25;

    public static int MapAttrs_zOrderOnTop = 26;

    public static int[] MapAttrs = {
      2130903089, 2130903115, 2130903204, 2130903205, 2130903206, 2130903207, 2130903208, 
      2130903209, 2130903210, 2130903698, 2130903699, 2130903700, 2130903701, 2130903797, 
      2130903802, 2130903803, 2130903804, 2130904379, 2130904380, 2130904381, 2130904382, 
      2130904383, 2130904384, 2130904385, 2130904386, 2130904391, 2130904423
    };

    private styleable() {
    }
  }
}
