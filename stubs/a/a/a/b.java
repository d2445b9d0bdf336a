// Stand-in for the obfuscated ImmersionBar "BarHide" enum (a.a.a.b, obfuscated copy of ImmersionBar;
// no artifact can match the names).
package a.a.a;

public enum b {
    FLAG_HIDE_BAR
}
