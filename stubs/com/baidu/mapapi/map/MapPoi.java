// Stand-in for the Baidu map SDK's MapPoi (a point of interest on the base map; the stand-in map has none).
package com.baidu.mapapi.map;

public class MapPoi {
}
