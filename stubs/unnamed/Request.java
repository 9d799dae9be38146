// Stand-in for Play services measurement's upload request.
package unnamed;

public class Request {
}
