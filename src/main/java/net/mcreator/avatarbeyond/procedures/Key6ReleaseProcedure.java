/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.avatarbeyond.procedures;

public class Key6ReleaseProcedure {
	public static void execute() {
	}
}
