// Stand-in for Firebase cloud messaging's Rpc client.
package unnamed;

public class MessagingClient {
}
