// A small working replacement for the glos library's IO, written from how Space.java calls it.
package glos;

import java.io.IOException;

public class IO {

	/**
	 * Prints the prompt on the console and returns the next character typed on standard input.
	 */
	public static char readChar(String prompt) {
		System.out.print(prompt);
		System.out.flush();
		try {
			return (char) System.in.read();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
