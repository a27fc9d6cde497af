// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, as this build names its members): only the members the project calls.
package com.opensource.svgaplayer;

/** A decoded animation; the stand-in keeps no frames. */
public class SVGAVideoEntity {
}
