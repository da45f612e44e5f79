/*
 * Adapter that draws each ZiXunTrendChartBean as a line chart in its list row. bindChart turns the
 * bean's days into x-axis labels and its first index_price series into entries, then applies
 * styleChart. If a recycled row's chart already holds data, the entries go to the existing first
 * data set; otherwise a new LineDataSet is built, styled and set on the chart. styleChart is
 * reapplied on every bind.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.evdania.ddshop.bean.information.ZiXunTrendChartBean;

import java.util.ArrayList;
import java.util.List;

public class TrendChartAdapter extends BaseQuickAdapter<ZiXunTrendChartBean, BaseViewHolder> {
    public TrendChartAdapter(List<ZiXunTrendChartBean> data) {
        super(R.layout.rv_item_zixun_chart, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ZiXunTrendChartBean item) {
        bindChart(helper, item);
    }

    public void bindChart(BaseViewHolder holder, ZiXunTrendChartBean data) {
        List<String> dates = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();

        // Example: days [d0, d1] with data ["1.5", "2"] give entries (0, 1.5) and (1, 2). The data
        // list must hold at least as many parseable strings as there are days, or parsing or
        // indexing throws.
        for (int i = 0; i < data.getDays().size(); i++) {
            // Only the first index_price series is plotted; an empty index_price list throws here.
            float value = Float.parseFloat(data.getIndex_price().get(0).getData().get(i));
            entries.add(new Entry(i, value));
            dates.add(data.getDays().get(i));

        }
        LineChart chart = holder.getView(R.id.line_chart);
        // 设置图表样式
        styleChart(chart);
        // 设置X轴日期格式
        XAxis xAxis = chart.getXAxis();
        xAxis.O(new DayLabelFormatter(dates));
        // 更新或初始化数据集
        LineDataSet dataset;
        // Reuse path for recycled rows: the existing data set gets the new entries through k0,
        // then b0, notifyDataChanged and m run so the chart picks up the change.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            dataset = (LineDataSet) chart.getData().getDataSetByIndex(0);
            dataset.k0(entries);
            dataset.b0();
            chart.getData().notifyDataChanged();
            chart.m();
        } else {// 创建新数据集
            // First bind of this chart: the single data set carries the fixed label "label" and is
            // wrapped in ListWheelAdapter2 as the chart data.
            dataset = new LineDataSet(entries, "label");
            // 样式设置
            dataset.w0(LineDataSet.Mode.CUBIC_BEZIER); // 平滑曲线
            dataset.e0(false);
            // 设置间隔线
            dataset.s0(10f, 5f, 0f);  // 参数：线长、间隔、偏移量
            dataset.r0();

            dataset.d0(Color.parseColor("#165DFF"));
            dataset.q0(1f);
            dataset.u0(false); // 隐藏数据点
            dataset.t0(false);
            dataset.f0(false); // 隐藏数值
            dataset.m0(); // 隐藏高亮线
            dataset.n0(true);

            dataset.v0(new Scorer() {
                @Override
                public float score(ILineDataSet dataSet, LineDataProvider mBarLineChartBase) {
                    return chart.getAxisLeft().n();
                }
            });
            // 设置填充颜色
            if (AndroidVersion2.getSdkInt() >= 18) {
                // 需要提前在xml中定义渐变背景
                dataset.p0(ContextCompat.getDrawable(getContext(), R.drawable.fade_red));
            } else {
                // Black is used when AndroidVersion2.getSdkInt() is below 18, where the fade_red
                // drawable is not applied.
                dataset.o0(Color.BLACK);
            }

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataset);
            chart.setData(new ListWheelAdapter2(dataSets));
            chart.invalidate(); // 刷新
        }

    }

    public final void styleChart(LineChart chart) {
        // 基础设置
        chart.setBackgroundColor(Color.WHITE);
        // 1. 隐藏原有描述标签
        Description desc = chart.getDescription();
        desc.g(false);
        // Touch is off, so the chart only displays data inside the list.
        chart.setTouchEnabled(false);

        // 右侧Y轴
        YAxis axisRight = chart.getAxisRight();
        axisRight.g(false);


        //设置详细参数
        XAxis xAxis = chart.getXAxis();
        //修改X轴位置
        xAxis.S(XAxis.XAxisPosition.BOTTOM);
        //不绘制网格线
        xAxis.I(false);
        xAxis.H(true);
        xAxis.J(true);
        xAxis.h(Color.parseColor("#666666")); // 标签文字颜色
        xAxis.F(Color.parseColor("#999999")); // 坐标轴线颜色
        xAxis.i(11f); // 标签文字大小
        xAxis.G(0f); // 去掉顶部间距

        // 左侧Y轴
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.H(false);
        axisLeft.I(true);
        // 设置虚线样式
        final DashPathEffect dashPath = new DashPathEffect(new float[]{10, 5}, 0);
        axisLeft.L(dashPath);
        axisLeft.F(Color.parseColor("#999999"));
        // 网格线颜色
        axisLeft.K(Color.parseColor("#E5E6EB"));
        // 标签设置
        axisLeft.h(Color.parseColor("#666666"));
        axisLeft.i(11f);
        axisLeft.G(0f);

        // 图例设置
        Legend legend = chart.getLegend();
        legend.g(false); // 隐藏图例
    }

}
