// Replacement for the medicine delivery platform (delivery.order-site), on 127.0.0.1:19005.
// Keeps pushed orders in memory; answers, like the platform, a JSON string that holds the JSON.
const { serve } = require('./lib');

const orders = new Map();
const quoted = (resultcode, resultDesc) => JSON.stringify(JSON.stringify({ resultcode, resultDesc }));

module.exports = serve('delivery-platform', 19005, {
  'POST /api/Order/InsertOrder': (o) => {
    if (!o.orderNo || !o.takeType) return quoted('-1', '订单号和取药方式不能为空');
    if (o.takeType === '2' && !o.buyerAddress) return quoted('-1', '配送地址不能为空');
    orders.set(o.orderNo, { ...o, state: 'created' });
    return quoted('1000', 'success');
  },
  'POST /api/Order/CancelOrder': (o) => {
    const order = orders.get(o.orderNo);
    if (!order) return quoted('1001', '订单' + o.orderNo + '不存在');
    if (order.state === 'cancelled') return quoted('-1', '订单' + o.orderNo + '已取消');
    order.state = 'cancelled';
    return quoted('1000', 'success');
  },
});
