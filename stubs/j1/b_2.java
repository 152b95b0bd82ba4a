// Stand-in for the ad service's start-up status (no network, no real ads).
package j1;

public class b_2 {
}
