// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, as this build names its members): only the members the project calls.
package g.h0.a;

/** The animation callback: a(frame, percentage) per step, b() on repeat, c() when finished. */
public interface c {
    void a(int frame, double percentage);

    void b();

    void c();

    void onPause();
}
