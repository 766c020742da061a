/*
 * Wheel adapter that lists every integer from minValue to maxValue inclusive as a string.
 */
package com.example.yunlian.view.wheel;

public class IntWheelAdapter extends BaseWheelAdapter {

	private int minValue=0;
	private int maxValue=0;
	
	/**
	 * Equal bounds are allowed and give one item.
	 */
	public IntWheelAdapter(int minValue, int maxValue) {
		if(minValue > maxValue){
			throw new IllegalArgumentException("maxValue must greater than minValue");
		}
		this.minValue = minValue;
		this.maxValue = maxValue;

	}

	public int getMinValue() {
		return minValue;
	}

	/**
	 * The setters do not recheck min against max.
	 */
	public void setMinValue(int minValue) {
		this.minValue = minValue;
		this.notifyDataSetChanged();
	}

	public int getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
		this.notifyDataSetChanged();
	}

	@Override
	public String getItem(int index) {
		String item=null;
		// With min 3 and max 12 there are 10 items: index 2 gives "05", index 9 gives "12", and
		// any index outside 0..9 returns null.
		if (index >= 0 && index < getItemsCount()) {
			// Values from 0 to 9 get a leading zero, so 5 becomes "05".
			item = (minValue+index)>=0&&(minValue+index)<10?("0"+String.valueOf(minValue + index)):String.valueOf(minValue + index);
		}
		return item;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	public int getMaximumLength() {
		return 5;
	}
}
