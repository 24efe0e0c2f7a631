// Stand-in for the servers the program talks to: the course repository (a MongoDB server, here the served
// mongo-java-server with its memory backend, plus the SCRAM-SHA-1 login that a MongoDB server with users asks for)
// and the LMS servers (a plain HTTP server with basic authentication that serves the course files of a folder as
// JSON: GET /courses lists them, GET /courses/<id> gives one course).
package jalrolor.servers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bson.Document;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.BinData;
import de.bwaldvogel.mongo.exception.MongoServerError;
import io.netty.channel.Channel;

public class Servers {

	/**
	 * Arguments (all optional, in this order): MongoDB port (27017), LMS port (8081), course folder
	 * (courses), user (jalrolor), password (jalrolor). Both servers listen on 127.0.0.1 and both
	 * accept that one user.
	 */
	public static void main(String[] args) throws Exception {
		int mongoPort = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
		int lmsPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
		File courses = new File(args.length > 2 ? args[2] : "courses");
		String user = args.length > 3 ? args[3] : "jalrolor";
		String password = args.length > 4 ? args[4] : "jalrolor";
		MongoServer mongo = startMongo(mongoPort, user, password);
		HttpServer lms = startLMS(lmsPort, courses, user, password);
		System.out.println("MongoDB stand-in on " + mongo.getLocalAddress());
		System.out.println("LMS stand-in on http://127.0.0.1:" + lms.getAddress().getPort() + " (courses of " + courses.getAbsolutePath() + ", user " + user + ")");
		Thread.currentThread().join();
	}

	public static MongoServer startMongo(int port, String user, String password) {
		MongoServer server = new MongoServer(new ScramBackend(user, password));
		server.bind("127.0.0.1", port);
		return server;
	}

	public static HttpServer startLMS(int port, final File courses, String user, String password) throws IOException {
		final String authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/courses", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
					exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"LMS\"");
					send(exchange, 401, "");
					return;
				}
				String path = exchange.getRequestURI().getRawPath();
				String id = path.startsWith("/courses/") ? URLDecoder.decode(path.substring(9), StandardCharsets.UTF_8) : null;
				List<Document> list = new ArrayList<Document>();
				File[] files = courses.listFiles();
				for (int i = 0; files != null && i < files.length; i++) {
					if (!files[i].getName().endsWith(".json")) {
						continue;
					}
					Document course = Document.parse(new String(Files.readAllBytes(files[i].toPath()), StandardCharsets.UTF_8));
					if (id == null) {
						list.add(new Document("id", course.get("id")).append("name", course.get("name")).append("description", course.get("description")));
					} else if (id.equals(course.get("id"))) {
						send(exchange, 200, course.toJson());
						return;
					}
				}
				if (id == null) {
					send(exchange, 200, new Document("courses", list).toJson());
				} else {
					send(exchange, 404, "");
				}
			}
		});
		server.start();
		return server;
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	/**
	 * The memory backend with the SCRAM-SHA-1 conversation (saslStart, saslContinue) for one user.
	 * MongoDB salts the hex MD5 of "user:mongo:password", not the password itself.
	 */
	static class ScramBackend extends MemoryBackend {

		private final String user;
		private final String password;
		private final Map<Channel, String[]> conversations = new ConcurrentHashMap<Channel, String[]>();

		ScramBackend(String user, String password) {
			this.user = user;
			this.password = password;
		}

		@Override
		public de.bwaldvogel.mongo.bson.Document handleCommand(Channel channel, String databaseName, String command, de.bwaldvogel.mongo.bson.Document query) {
			if (!command.equals("saslStart") && !command.equals("saslContinue")) {
				// Every other command goes to the memory backend whether or not the channel has
				// logged in, unlike a MongoDB server with access control, which refuses it before
				// a login.
				return super.handleCommand(channel, databaseName, command, query);
			}
			try {
				String message = new String(((BinData) query.get("payload")).getData(), StandardCharsets.UTF_8);
				if (command.equals("saslStart")) {
					// "n,,n=<user>,r=<client nonce>": the part after the two commas takes part in the proof
					String clientFirst = message.substring(message.indexOf(',', message.indexOf(',') + 1) + 1);
					byte[] salt = new byte[16];
					byte[] nonce = new byte[18];
					new SecureRandom().nextBytes(salt);
					new SecureRandom().nextBytes(nonce);
					// The iteration count is always 4096 here; a MongoDB server takes its
					// scramIterationCount setting, 10000 unless set.
					String serverFirst = "r=" + attributes(clientFirst).get("r") + Base64.getEncoder().encodeToString(nonce) + ",s=" + Base64.getEncoder().encodeToString(salt) + ",i=4096";
					conversations.put(channel, new String[] { clientFirst, serverFirst });
					return reply(false, serverFirst);
				}
				String[] conversation = conversations.remove(channel);
				Map<String, String> first = attributes(conversation[0]);
				byte[] salt = Base64.getDecoder().decode(attributes(conversation[1]).get("s"));
				// The nonce in the client's final message is not compared with the one sent in
				// serverFirst here; a MongoDB server refuses a mismatch.
				String authMessage = conversation[0] + "," + conversation[1] + "," + message.substring(0, message.lastIndexOf(",p="));
				MessageDigest md5 = MessageDigest.getInstance("MD5");
				StringBuilder digest = new StringBuilder();
				for (byte b : md5.digest((user + ":mongo:" + password).getBytes(StandardCharsets.UTF_8))) {
					digest.append(String.format("%02x", b));
				}
				byte[] saltedPassword = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(digest.toString().toCharArray(), salt, 4096, 160)).getEncoded();
				byte[] clientKey = hmac(saltedPassword, "Client Key");
				byte[] clientSignature = hmac(MessageDigest.getInstance("SHA-1").digest(clientKey), authMessage);
				byte[] proof = Base64.getDecoder().decode(attributes(message).get("p"));
				boolean valid = user.equals(first.get("n").replace("=2C", ",").replace("=3D", "=")) && proof.length == clientKey.length;
				for (int i = 0; valid && i < proof.length; i++) {
					valid = (byte) (clientKey[i] ^ clientSignature[i]) == proof[i];
				}
				if (!valid) {
					throw new MongoServerError(18, "AuthenticationFailed", "Authentication failed.");
				}
				return reply(true, "v=" + Base64.getEncoder().encodeToString(hmac(hmac(saltedPassword, "Server Key"), authMessage)));
			} catch (MongoServerError e) {
				throw e;
			} catch (Exception e) {
				throw new MongoServerError(18, "AuthenticationFailed", "Authentication failed: " + e);
			}
		}

		@Override
		public void handleClose(Channel channel) {
			conversations.remove(channel);
			super.handleClose(channel);
		}

		private static de.bwaldvogel.mongo.bson.Document reply(boolean done, String payload) {
			return new de.bwaldvogel.mongo.bson.Document("conversationId", 1).append("done", done).append("payload", new BinData(payload.getBytes(StandardCharsets.UTF_8))).append("ok", 1.0);
		}

		private static Map<String, String> attributes(String message) {
			Map<String, String> map = new HashMap<String, String>();
			for (String attribute : message.split(",")) {
				map.put(attribute.substring(0, 1), attribute.substring(2));
			}
			return map;
		}

		private static byte[] hmac(byte[] key, String text) throws Exception {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key, "HmacSHA1"));
			return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
		}
	}
}
