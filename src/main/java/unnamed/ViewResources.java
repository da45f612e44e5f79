/*
 * Holds literal layout resource ids as public static, non-final ints, one per named layout.
 */
package unnamed;

public abstract class ViewResources {
   public static int _ktx_edit_layout = 2131427328;
   public static int _ktx_super_layout = 2131427329;
   public static int empty_view = 2131427705;
   public static int error_view = 2131427706;
   public static int loading_view = 2131428126;
   public static int no_network_view = 2131428230;
}
