/*
 * Feeds a ListView of offline map cities, one row each with name, size, status text and a download
 * button. getView reuses rows through a ViewHolder kept in the view's tag, fills them from the
 * city at that position, and maps the city's state code to button and status visibility. Tapping
 * the button starts a download by city name through the shared OfflineMapManager. setCities
 * replaces the backing list that getCount and getItem read.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.xdoodoo.R;

import java.util.ArrayList;
import java.util.List;

public class OfflineMapAdapter extends BaseAdapter {
	
	/**
	 * Caches a row's child views so that recycled rows skip the findViewById lookups.
	 */
	public final class ViewHolder {
		public TextView cityName;
		public TextView sizeText;
		public TextView statusText;
		public ImageView downloadButton;
	}

	/**
	 * Starts empty, so getCount is 0 until setCities is called; setCities stores the given list
	 * object itself.
	 */
	public List<OfflineMapCity> cities = new ArrayList<OfflineMapCity>();
	public OfflineMapManager amapManager;
	public Activity activity;
	public OfflineMapAdapter(OfflineMapManager amapManager, OfflineMapActivity activity){
		this.amapManager = amapManager;
		this.activity = activity;
	}
	
	public void setCities(List<OfflineMapCity> cities){
		this.cities = cities;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids do not follow a city when the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Any exception inside the body is printed, and convertView is returned in whatever state
		// it had reached.
		try{
			OfflineMapCity city = cities.get(position);
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = ViewInflater.inflate(this.activity, R.attr.SharedValue, null);
				holder.cityName = (TextView) convertView.findViewById(2147479566);
				holder.cityName.setText(ColorResolver.resolve(R.color.cc));
				holder.sizeText = (TextView) convertView.findViewById(2147479570);
				holder.sizeText.setText(ColorResolver.resolve(R.color.chartreuse));
				
				holder.statusText = (TextView) convertView.findViewById(2147479568);
				holder.downloadButton = (ImageView) convertView.findViewById(2147479569);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A final copy is needed for the anonymous listener. The listener is set again on each
			// bind, so a reused row acts on its current city.
			final ViewHolder Holder = holder;
			Holder.downloadButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The row switches to its status look before the call. If the call throws, the
					// button comes back so the user can tap again.
					Holder.downloadButton.setVisibility(View.GONE);
					Holder.statusText.setVisibility(View.VISIBLE);
					Holder.statusText.setText(ColorResolver.resolve(R.color.accent_material_light));
					try {
						// A failed download is logged, and the button is shown again so the user
						// can retry.
						amapManager.downloadByCityName(city.getCity());
					} catch (AMapException e) {
						e.printStackTrace();
						Holder.downloadButton.setVisibility(View.VISIBLE);
						Holder.statusText.setVisibility(View.GONE);
					}
					
				}
			});
			
			  // Status text is shown by default; only state 6 hides it.
			  holder.statusText.setVisibility(View.VISIBLE);
		        // 给listview Item内容数据
		        holder.cityName.setText(city.getCity());
		        // Bytes become megabytes, truncated to two decimals: 3,500,000 gives 3.3378…, then
		        // (int)333.78 is 333, which shows as "3.33 M".
		        double sizecount = city.getSize() / 1024.0 / 1024.0;
		        double downsize = (int) (sizecount* 100) / 100.00;
		        holder.sizeText.setText(downsize + " M");
		        int completeCode = city.getState();
		        int downedCode = completeCode;

		        // download state codes reported by the offline map city
		        switch (downedCode) {
		            case 6:
		                holder.downloadButton.setVisibility(View.VISIBLE);
		                holder.statusText.setVisibility(View.GONE);

		                break;

		            case 0:
		            case 1:
		                holder.downloadButton.setVisibility(View.GONE);
		                holder.statusText.setText(ColorResolver.resolve(R.color
		                        .accent_material_light));
		                break;

		            case 2:
		                holder.downloadButton.setVisibility(View.GONE);
		                holder.statusText.setText("\u7b49\u5f85\u4e0b\u8f7d");
		                break;

		            case 3:
		                holder.downloadButton.setVisibility(View.GONE);
		                holder.statusText.setText(ColorResolver.resolve(R.color
		                        .checkout_distribution_text));
		                break;

		            case 4:
		                holder.downloadButton.setVisibility(View.GONE);
		                holder.statusText.setText(ColorResolver.resolve(R.color
		                        .actionsheet_blue));
		                break;

		            case -1:
		            case 101:
		            case 102:
		            case 103:
		                holder.downloadButton.setVisibility(View.GONE);
		                holder.statusText.setText(ColorResolver.resolve(R.color
		                        .checkout_plan_segment_text));
		                break;

		            default:
		        		break;
			}
			}
			
			catch (Exception e) {
				e.printStackTrace();
				
			}
			return convertView;

    
}

}
