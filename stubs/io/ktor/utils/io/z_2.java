// Stand-in for an internal of Ktor's I/O (a byte read channel) that the Moloco ads SDK's media
// downloader names; plain.
package io.ktor.utils.io;

public class z_2 {
}
