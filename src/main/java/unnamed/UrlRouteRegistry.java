/*
 * Decides whether a URL string is handled by a registered route rule. canHandle() splits the URL
 * into protocol, host and path, with a fallback parser for strings that java.net.URL rejects.
 * matches() picks a rule list by protocol and host and tests the path's segments against each
 * rule. The shared instance comes from getInstance(), and the rule maps are read under that
 * instance's lock.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlRouteRegistry {
   public static UrlRouteRegistry instance;
   /**
    * Maps a protocol to its own host map. hostRules maps a host to its list of rule strings, and
    * defaultRules serves URLs whose host isn't listed.
    */
   public final Map protocolRules = new HashMap();
   public final Map hostRules = new HashMap();
   public final List defaultRules = new ArrayList();
   private static final boolean assertionsDisabled = true;

   public static UrlRouteRegistry getInstance() {
      // Created lazily under the class lock, so concurrent first calls share one instance.
      synchronized(UrlRouteRegistry.class) {
         if(instance == null) {
            instance = new UrlRouteRegistry();
         }

         return instance;
      }
   }

   public boolean canHandle(String url) {
      if(url != null && url.length() != 0) {
         ParsedUrl parsed;
         try {
            parsed = new ParsedUrl(new URL(url));
         } catch (MalformedURLException e) {
            // A string with a scheme that URL can't parse is rejected outright; only scheme-less
            // strings reach the fallback.
            if(url.contains("://")) {
               return false;
            }

            while(url.startsWith("/")) {
               url = url.substring(1);
            }

            // Without a scheme, a first segment containing a dot is taken as the host.
            String[] parts = url.split("/");
            int index = 0;
            String host;
            // e.g. "a.b/item/42/" gives host "a.b" and path "item/42", while "/item/42" gives no
            // host and the same path.
            if(parts[0].contains(".")) {
               host = parts[0];
               index = 1;
            } else {
               host = null;
            }

            StringBuilder builder;
            for(builder = new StringBuilder(); index < parts.length; ++index) {
               if(builder.length() > 0) {
                  builder.append("/");
               }

               builder.append(parts[index]);
            }

            if(builder.length() > 0 && builder.charAt(builder.length() - 1) == 47) {
               builder.deleteCharAt(builder.length() - 1);
            }

            String path = builder.toString();
            parsed = new ParsedUrl(host, path);
         }

         return parsed == null?false:this.matches(parsed);
      } else {
         return false;
      }
   }

   private boolean matches(ParsedUrl parsed) {
      // An empty or null path never matches. Slashes on both ends are trimmed, so a URL path
      // "/item/42/" becomes "item/42".
      if(parsed.path != null && parsed.path.length() != 0) {
         String path;
         while(parsed.path.length() > 0 && parsed.path.charAt(parsed.path.length() - 1) == 47) {
            path = parsed.path;
            parsed.path = path.substring(0, path.length() - 1);
         }

         while(parsed.path.length() > 0 && parsed.path.charAt(0) == 47) {
            path = parsed.path;
            parsed.path = path.substring(1);
         }
      } else {
         return false;
      }

      synchronized(this) {
         String path = parsed.path;
         if(path.length() != 0) {
            Map hostMap = this.hostRules;
            // A protocol without its own host map falls back to hostRules, and a host missing from
            // the chosen map falls back to defaultRules.
            if(parsed.protocol != null && this.protocolRules.containsKey(parsed.protocol)) {
               hostMap = (Map)this.protocolRules.get(parsed.protocol);
            }

            List rules = this.defaultRules;
            if(!assertionsDisabled && hostMap == null) {
               throw new AssertionError();
            }

            if(parsed.host != null && hostMap.containsKey(parsed.host)) {
               rules = (List)hostMap.get(parsed.host);
            }

            if(!assertionsDisabled && rules == null) {
               throw new AssertionError();
            }

            // A rule matches when each of its segments equals the path's segment or is "*".
            nextRule:
            for(Object rule : rules) {
               String[] ruleParts = ((String)rule).split("/");
               String[] pathParts = path.split("/");
               if(pathParts.length < ruleParts.length) {
                  continue;
               }

               for(int i = 0; i < ruleParts.length; ++i) {
                  if(!ruleParts[i].equals("*") && !ruleParts[i].equals(pathParts[i])) {
                     continue nextRule;
                  }
               }

               return true;
            }
         }
      }

      return false;
   }

   public static final class ParsedUrl {
      public String protocol;
      public String host;
      public String path;

      public ParsedUrl(URL url) {
         this.protocol = url.getProtocol();
         this.host = url.getHost();
         // URL.getPath() excludes the query and fragment, so they play no part in matching.
         this.path = url.getPath();
      }

      /**
       * The fallback parser sets no protocol, so lookups start from hostRules.
       */
      public ParsedUrl(String host, String path) {
         this.protocol = null;
         this.host = host;
         this.path = path;
      }
   }
}
