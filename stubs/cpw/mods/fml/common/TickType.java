// Stand-in for FML's cpw.mods.fml.common.TickType.
package cpw.mods.fml.common;

/**
 * FML defines more tick types.
 */
public enum TickType { CLIENT }
