/*
 * Selects Responsive's scale: percent of size, or units of 2000.
 */
package tools.responsive;

public enum ResponsiveType {
    PIXELS,
    PERCENTS
}
