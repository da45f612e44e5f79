package unnamed;

import java.io.Serializable;

/** A live-room coupon activity's detail (couponAct/show): the price to pay (money_format) and how many can be bought (available_number). */
public class CouponDetailBean implements Serializable {
    private String money_format;
    private double available_number;
    public String getMoney_format() { return money_format; }
    public void setMoney_format(String money_format) { this.money_format = money_format; }
    public double getAvailable_number() { return available_number; }
    public void setAvailable_number(double available_number) { this.available_number = available_number; }
}
